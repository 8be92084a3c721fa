/*
 * Taps the main menu's areas in world units through GameDriver and checks where each leads. Play
 * at 160,118 opens the game in state 0, 270,80 opens SopengScreen, and 160,50 starts a new game
 * that resets progress and saves it. 276,320 and Back finish the activity, and two areas at y 310
 * switch sound and vibration.
 */
package com.calratra.waterfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(GameTestRunner.class)
public class MainMenuTest {
    final GameDriver d = new GameDriver();

    @Test
    public void playOpensTheGame() {
        d.tap(160, 118);
        assertTrue(d.screen() instanceof GameScreen);
        assertEquals(0, d.world().state);
    }

    @Test
    public void shopOpensTheShop() {
        d.tap(270, 80);
        assertTrue(d.screen() instanceof SopengScreen);
    }

    @Test
    public void newGameResetsProgressAndSaves() throws Exception {
        Settings.levelGame = 3;
        Settings.MaiGame = 50;
        Settings.Roketa = 2;
        d.tap(160, 50);
        assertTrue(d.screen() instanceof GameScreen);
        assertEquals(1, d.world().levelGame);
        assertEquals("true\ntrue\n1\n0\n0\n0\n0\n0\n", GameDriver.settingsFile());
    }

    @Test
    public void exitAndBackFinish() {
        d.tap(276, 320);
        assertTrue(d.game.isFinishing());

        GameDriver again = new GameDriver();
        again.back();
        assertTrue(again.game.isFinishing());
    }

    @Test
    public void soundAndVibrationToggle() {
        ShadowVibrator vibrator = shadowOf(d.game.getVibrator());
        d.tap(32, 310);
        assertFalse(Settings.soundEnabled);
        d.tap(96, 310);
        assertFalse(Settings.vibratorEnabled);
        // A touch down on the shop area vibrates only while vibration is on.
        d.touch(MotionEvent.ACTION_DOWN, 270, 80);
        d.frame(0.016f);
        assertFalse(vibrator.isVibrating());

        // A touch up alone is enough to switch vibration back on; the next press then vibrates for
        // 20 ms.
        d.touch(MotionEvent.ACTION_UP, 96, 310);
        d.frame(0);
        assertTrue(Settings.vibratorEnabled);
        d.touch(MotionEvent.ACTION_DOWN, 270, 80);
        d.frame(0);
        assertTrue(vibrator.isVibrating());
        assertEquals(20, vibrator.getMilliseconds());
    }

    @Test
    public void menuMoleKeepsMovingAfterTheLevelEndAnimation() {
        // krotGierl6 is put on its last frame so that the menu runs past its end; two frames of
        // 0.55 s later, krotGierl7 must have reached frame 5.
        Assets.krotGierl6.frameNumber = Assets.krotGierl6.keyFrames.length - 1;
        d.frames(2, 0.55f);
        assertEquals(5, Assets.krotGierl7.frameNumber);
    }
}
