/*
 * Starts a level with 100 coins, presses one weapon's button, and checks the coins taken and that
 * a shot appears in later frames. Each test sets its weapon level in Settings before pressing.
 * Without the weapon or enough coins, the coins and the mole's looping state stay as they were.
 */
package com.calratra.waterfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * A bought weapon costs coins in play and fires while the mole's action plays.
 */
@RunWith(GameTestRunner.class)
public class WeaponsTest {
    final GameDriver d = new GameDriver();

    /**
     * Coins are set on the world after the level starts and before the touch, and one frame then
     * handles the press.
     */
    WorldUpdate pressWithCoins(float x, float y) {
        d.startLevel();
        WorldUpdate u = d.world();
        u.shYes = 100;
        d.touch(MotionEvent.ACTION_DOWN, x, y);
        d.frame(0.016f);
        return u;
    }

    void playUntilFired(List<?> shots) {
        // Runs at most 60 frames of 0.05 s, or three seconds of play, before the list must hold a
        // shot.
        for (int i = 0; i < 60 && shots.isEmpty(); i++) {
            d.frame(0.05f);
        }
        assertFalse(shots.isEmpty());
    }

    @Test
    public void rocket() {
        Settings.Roketa = 1;
        WorldUpdate u = pressWithCoins(290, 155);
        assertEquals(80, u.shYes, 0);
        assertFalse(u.krot.LOOPING);
        playUntilFired(u.plampRoketas);
    }

    @Test
    public void rifle() {
        Settings.Rujie = 3;
        WorldUpdate u = pressWithCoins(290, 200);
        assertEquals(85, u.shYes, 0);
        playUntilFired(u.plampRujies);
        assertEquals(5, u.plampRujies.size());
    }

    @Test
    public void ball() {
        Settings.Sharik = 1;
        WorldUpdate u = pressWithCoins(30, 200);
        assertEquals(70, u.shYes, 0);
        playUntilFired(u.plampShariks);
    }

    @Test
    public void yokeWidensTheMoleForThirtySeconds() {
        Settings.Koromiclo = 1;
        WorldUpdate u = pressWithCoins(30, 155);
        assertEquals(90, u.shYes, 0);
        // This extra frame applies the yoke, and the timer above 29 shows about thirty seconds
        // remain.
        d.frame(0.016f);
        assertEquals(96, u.krot.bounds.width, 0);
        assertTrue(u.krot.statLiniiTime > 29);
    }

    @Test
    public void withoutTheWeaponOrItsPriceNothingHappens() {
        WorldUpdate u = pressWithCoins(290, 155);
        assertEquals(100, u.shYes, 0);
        assertTrue(u.krot.LOOPING);

        Settings.Sharik = 1;
        GameDriver poor = new GameDriver();
        Settings.Sharik = 1;
        poor.startLevel();
        // This is just below the ball's price of 30, which shows in ball() as 100 dropping to 70.
        poor.world().shYes = 29.9f;
        poor.touch(MotionEvent.ACTION_DOWN, 30, 200);
        poor.frame(0.016f);
        assertEquals(29.9f, poor.world().shYes, 0);
        assertTrue(poor.world().krot.LOOPING);
    }
}
