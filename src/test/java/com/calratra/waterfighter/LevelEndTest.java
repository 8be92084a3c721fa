/*
 * Drives a level to its end and checks the results screen. endLevel sets the fall count shNo, 40
 * coins and no time left, then one frame must move the level into state 3. The end scores stars
 * from the falls, adds a coin reward and saves the next level number. The screen's buttons lead to
 * the next level, a restart, the menu or the shop, and 30 falls give the game over state 4.
 */
package com.calratra.waterfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.calratra.graphics.Drawn;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(GameTestRunner.class)
public class LevelEndTest {
    final GameDriver d = new GameDriver();

    WorldUpdate endLevel(int falls) {
        d.startLevel();
        WorldUpdate u = d.world();
        u.shNo = falls;
        u.shYes = 40;
        u.taimGame = 0;
        d.frame(0);
        assertEquals(3, u.state);
        return u;
    }

    void press(float x, float y) {
        d.touch(MotionEvent.ACTION_DOWN, x, y);
        d.frame(0.016f);
    }

    @Test
    public void starsAndRewardFollowTheFalls() throws Exception {
        WorldUpdate u = endLevel(2);
        assertEquals(3, u.star);
        // Two falls give three stars and a reward of 10 + 20 + 30 = 60 on top of the 40 coins.
        assertEquals(40 + 10 + 20 + 30, u.shYes, 0);
        GameScreen screen = (GameScreen) d.screen();
        assertTrue(Drawn.drew(screen.batcher, Assets.star1, 96, 320));
        assertTrue(Drawn.drew(screen.batcher, Assets.star1, 224, 320));
        assertEquals(2, Settings.levelGame);
        assertEquals("true\ntrue\n2\n0\n0\n0\n0\n0\n", GameDriver.settingsFile());
    }

    @Test
    public void starTiers() {
        // Each row is falls, stars and coins: 7 falls earn nothing, 5 earn one star and 30, 3 earn
        // two stars and 120.
        int[][] fallsStarsCoins = {{7, 0, 0}, {5, 1, 30}, {3, 2, 120}};
        WorldUpdate u = endLevel(7);
        for (int[] tier : fallsStarsCoins) {
            // Putting the level back in running state 1 with the time at 0 lets the next frame end
            // it again with the new fall count.
            u.state = 1;
            u.star = 0;
            u.shNo = tier[0];
            u.shYes = 0;
            u.taimGame = 0;
            d.frame(0);
            assertEquals(tier[1], u.star);
            assertEquals(tier[2], u.shYes, 0);
        }
    }

    @Test
    public void nextLevel() {
        WorldUpdate u = endLevel(2);
        press(160, 53);
        assertEquals(0, u.state);
        assertEquals(0, u.shNo);
        // The 40 + 60 coins are stored in MaiGame on going to the next level.
        assertEquals(100, Settings.MaiGame);
        assertEquals(2, u.levelGame);
    }

    @Test
    public void restartReplaysTheLevelWithTheStoredCoins() {
        Settings.MaiGame = 15;
        WorldUpdate u = endLevel(2);
        press(53, 80);
        assertEquals(0, u.state);
        assertEquals(1, u.levelGame);
        // Restart takes its coins from MaiGame, 15, so the 60-coin reward is not kept.
        assertEquals(15, u.shYes, 0);
    }

    @Test
    public void menuAndShopKeepTheCoins() {
        endLevel(2);
        press(53, 150);
        assertTrue(d.screen() instanceof MainMenuScreen);
        assertEquals(100, Settings.MaiGame);

        // A new driver reaches the end screen by letting the timer run out with no falls, then
        // presses the shop button.
        GameDriver shop = new GameDriver();
        shop.startLevel();
        shop.world().taimGame = 0;
        shop.frame(0.016f);
        shop.touch(MotionEvent.ACTION_DOWN, 270, 80);
        shop.frame(0.016f);
        assertTrue(shop.screen() instanceof SopengScreen);
    }

    @Test
    public void gameOverRestartAndMenu() {
        d.startLevel();
        WorldUpdate u = d.world();
        u.shNo = 30;
        d.frame(0.016f);
        // 30 falls end the game on the next frame; restart then clears the falls and returns to
        // state 0.
        assertEquals(4, u.state);
        d.tap(53, 80);
        assertEquals(0, u.state);
        assertEquals(0, u.shNo);

        d.tap(160, 100);
        u.shNo = 30;
        d.frame(0.016f);
        d.tap(53, 150);
        assertTrue(d.screen() instanceof MainMenuScreen);
    }
}
