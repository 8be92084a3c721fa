/*
 * Plays running levels through GameDriver and checks the world's rules. Enemies are taken from the
 * world's pool, appear on 32-unit columns near the top and fall, while the arm buttons step the
 * mole 32 units. A catch earns a coin, each enemy that gets past counts in shNo, and 30 of those
 * end the game. The timer ends the level and Back pauses it. Each level sets its own spawn period,
 * speed and time, and the pump trades coins for falls.
 */
package com.calratra.waterfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.calratra.graphics.Drawn;
import com.calratra.waterfighter.objects.Vrag;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;
import java.util.Random;

@RunWith(GameTestRunner.class)
public class LevelPlayTest {
    final GameDriver d = new GameDriver();

    /**
     * Places an enemy by hand: it is taken from the world's pool, stateBONUS is set to 0, and it
     * is added to the live list.
     */
    Vrag enemyAt(float x, float y) {
        Vrag vrag = d.world().vragPool.newObject();
        vrag.position.set(x, y);
        vrag.stateBONUS = 0;
        d.world().vrags.add(vrag);
        return vrag;
    }

    @Test
    public void levelStartShowsTheLevelAndTheStartButtonStartsIt() {
        Settings.levelGame = 2;
        d.tap(160, 118);
        assertTrue(Drawn.drewText(((GameScreen) d.screen()).batcher, Assets.font, "LEVEL2", 110, 360));
        d.tap(160, 100);
        assertEquals(1, d.world().state);
    }

    @Test
    public void enemiesSpawnAtTheGatesAndFall() {
        d.startLevel();
        WorldUpdate u = d.world();
        // A seeded Random makes the spawn column and height the same on every run.
        u.rand = new Random(7);
        while (u.vrags.isEmpty()) {
            d.frame(0.1f);
        }
        Vrag first = u.vrags.get(0);
        // Spawn x sits at a column centre, 16 plus a multiple of 32, and y between 400 and 432.
        assertEquals(0, (first.position.x - 16) % 32, 0);
        assertTrue(first.position.y < 432 && first.position.y > 400);
        for (int i = 0; i < 400 && u.shNo == 0; i++) {
            d.frame(0.1f);
        }
        assertTrue(u.shNo > 0);
        assertTrue(u.taimGame > 0);
    }

    @Test
    public void armButtonsStepTheMoleAndItCatchesForACoin() {
        d.startLevel();
        WorldUpdate u = d.world();
        d.tap(278, 35);
        // From 144, one right tap gives 176; two left taps then give 176 − 64 = 112.
        assertEquals(176, u.krot.position.x, 0);
        d.tap(42, 35);
        d.tap(42, 35);
        assertEquals(112, u.krot.position.x, 0);

        // An enemy right above the mole at 112 is caught within one frame: one coin, gone from the
        // list and not counted as a fall.
        enemyAt(112, 120);
        d.frame(0.016f);
        assertEquals(1, u.shYes, 0);
        assertTrue(u.vrags.isEmpty());
        assertEquals(0, u.shNo);
    }

    @Test
    public void aSecondFingerPressesToo() {
        d.startLevel();
        WorldUpdate u = d.world();
        d.touch(MotionEvent.ACTION_DOWN, 278, 35);
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        fingers[0].id = 0;
        fingers[1].id = 1;
        // World to window: x × 480 / 320 = x × 1.5, and y flipped as (480 − y) × 800 / 480.
        at[0].x = 278 * 1.5f;
        at[0].y = (480 - 35) * GameDriver.HEIGHT / 480f;
        at[1].x = 42 * 1.5f;
        at[1].y = at[0].y;
        // ACTION_POINTER_DOWN carries the new finger's index, 1, in the bits above
        // ACTION_POINTER_INDEX_SHIFT.
        d.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN
                | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        d.frame(0.016f);
        assertTrue(u.rightButton.najata && u.leftButton.najata);
        // With right and left both held, the mole stays at 144.
        assertEquals(144, u.krot.position.x, 0);
        // ACTION_POINTER_UP with index 0 lifts the first finger, the one on the right button.
        d.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        d.frame(0.016f);
        assertFalse(u.rightButton.najata);
    }

    @Test
    public void fallsCountAndThirtyEndTheGame() {
        d.startLevel();
        WorldUpdate u = d.world();
        u.shNo = 29;
        // An enemy at 304 is away from the mole at 144, so it falls past within 0.1 s, making 30
        // falls and one splash in plamps.
        enemyAt(304, 70);
        d.frame(0.1f);
        assertEquals(30, u.shNo);
        assertEquals(1, u.plamps.size());
        d.frame(0.016f);
        assertEquals(4, u.state);
    }

    @Test
    public void anEnemyFallingOntoTheMoleCountsOnceAsAFall() {
        d.startLevel();
        WorldUpdate u = d.world();
        enemyAt(144, 69);
        Vrag behind = enemyAt(16, 300);
        d.frame(0.016f);
        assertEquals(1, u.shNo);
        assertEquals(0, u.shYes, 0);
        // Landing on the mole is counted once as a fall with no coin, and only that enemy is
        // removed.
        assertEquals(Collections.singletonList(behind), u.vrags);
    }

    @Test
    public void theTimerEndsTheLevel() {
        d.startLevel();
        d.world().taimGame = 0;
        d.frame(0.016f);
        assertEquals(3, d.world().state);
    }

    @Test
    public void backPausesResumeAndQuit() {
        d.startLevel();
        d.back();
        assertEquals(2, d.world().state);
        d.tap(53, 150);
        assertEquals(1, d.world().state);
        d.back();
        d.tap(53, 80);
        assertTrue(d.screen() instanceof MainMenuScreen);
    }

    @Test
    public void eachLevelHasItsSpawnRateSpeedAndTime() {
        d.startLevel();
        assertEquals(2.5f, d.world().tiktak, 0);
        assertEquals(14, d.world().speedVrag, 0);
        assertEquals(80, d.world().taimGame, 0);

        Settings.levelGame = 13;
        GameDriver late = new GameDriver();
        // The driver's constructor resets levelGame to 1, so it is set again once the driver is
        // built.
        Settings.levelGame = 13;
        late.startLevel();
        assertEquals(1.8f, late.world().tiktak, 0);
        assertEquals(22, late.world().speedVrag, 0);
        assertEquals(250, late.world().taimGame, 0);
    }

    @Test
    public void thePumpTradesFiveCoinsForAFall() {
        d.startLevel();
        WorldUpdate u = d.world();
        u.shYes = 12;
        u.shNo = 2;
        // Over each 52 frames of 0.1 s the pump takes one fall and about five coins: 12 → 6.8 →
        // 1.8, within 0.2; once the falls reach 0, oll is false.
        d.frames(52, 0.1f);
        assertEquals(1, u.shNo);
        assertEquals(1, u.minucMonets.size());
        assertEquals(6.8f, u.shYes, 0.2f);
        d.frames(52, 0.1f);
        assertEquals(0, u.shNo);
        assertEquals(1.8f, u.shYes, 0.2f);
        assertEquals(false, u.oll);
    }
}
