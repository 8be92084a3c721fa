/*
 * Drives the shop through a GameDriver by tapping screen positions. It then checks the coin
 * balance in Settings.MaiGame, the weapon levels and the saved settings file. Each test enters the
 * shop first and only then sets the coins.
 */
package com.calratra.waterfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(GameTestRunner.class)
public class ShopTest {
    final GameDriver d = new GameDriver();

    GameDriver inShop(int coins) {
        d.tap(270, 80);
        // Coins are set after the tap that opens the shop, so the next shop tap works on this
        // balance.
        Settings.MaiGame = coins;
        return d;
    }

    @Test
    public void aPurchaseTakesItsPriceRaisesTheLevelAndSaves() throws Exception {
        // Going from 1000 to 650 means this item costs 350. The next tap takes 450 more, leaving
        // 200.
        inShop(1000).tap(170, 240);
        assertEquals(650, Settings.MaiGame);
        assertEquals(1, Settings.Rujie);
        d.tap(170, 170);
        assertEquals(200, Settings.MaiGame);
        assertEquals(1, Settings.Roketa);
        assertEquals("true\ntrue\n1\n200\n0\n1\n0\n1\n", GameDriver.settingsFile());
    }

    @Test
    public void coinsEqualToThePriceBuyNothing() {
        inShop(600).tap(170, 100);
        assertEquals(600, Settings.MaiGame);
        assertEquals(0, Settings.Sharik);
        d.tap(170, 310);
        assertEquals(500, Settings.MaiGame);
        assertEquals(1, Settings.Koromiclo);
        d.tap(170, 310);
        assertEquals(500, Settings.MaiGame);
    }

    @Test
    public void playMenuAndBackLeave() {
        inShop(0).tap(120, 40);
        assertTrue(d.screen() instanceof GameScreen);

        GameDriver menu = new GameDriver();
        menu.tap(270, 80);
        menu.tap(242, 40);
        assertTrue(menu.screen() instanceof MainMenuScreen);

        GameDriver back = new GameDriver();
        back.tap(270, 80);
        back.back();
        assertTrue(back.screen() instanceof MainMenuScreen);
    }
}
