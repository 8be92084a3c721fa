/*
 * Checks the settings file across launch, save, pause and load. writeSettings puts a file in place
 * before a GameDriver is built, so the launch reads it over the driver's reset values. The file's
 * eight lines are written back by Settings.save and by pausing the activity. A short or absent
 * file leaves the fields it lacks as they were.
 */
package com.calratra.waterfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calratra.graphics.Drawn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;

@RunWith(GameTestRunner.class)
public class GameStartTest {

    static void writeSettings(String text) throws Exception {
        OutputStream out = RuntimeEnvironment.getApplication().openFileOutput(Settings.file, 0);
        out.write(text.getBytes("UTF-8"));
        out.close();
    }

    @Test
    public void startLoadsSettingsAndAssetsAndShowsTheMenu() throws Exception {
        // Lines are read in order: soundEnabled first, levelGame third, MaiGame fourth and Rujie
        // eighth.
        writeSettings("false\ntrue\n4\n120\n1\n2\n1\n3\n");
        GameDriver d = new GameDriver();
        assertFalse(Settings.soundEnabled);
        assertEquals(4, Settings.levelGame);
        assertEquals(120, Settings.MaiGame);
        assertEquals(3, Settings.Rujie);
        assertNotEquals(0, Assets.texture4.getName());
        assertNotNull(Assets.ifektSound);
        assertTrue(d.screen() instanceof MainMenuScreen);
        // 480 / 800 from the driver's surface size.
        assertEquals(0.6f, Assets.ratio, 1e-6f);

        d.frame(0.016f);
        MainMenuScreen menu = (MainMenuScreen) d.screen();
        assertTrue(Drawn.drew(menu.batcher, Assets.fonMenu, 160, 240));
        assertTrue(Drawn.drew(menu.batcher, Assets.newPlayMenu, 160, 50));

        d.tap(160, 118);
        GameScreen game = (GameScreen) d.screen();
        assertTrue(Drawn.drewText(game.batcher, Assets.font, "fps 0", 10, 440));
    }

    @Test
    public void settingsSurviveSaveAndLoad() {
        GameDriver d = new GameDriver();
        Settings.vibratorEnabled = false;
        Settings.levelGame = 9;
        Settings.Sharik = 2;
        Settings.save(d.game.getFileIO());
        Settings.vibratorEnabled = true;
        Settings.levelGame = 1;
        Settings.Sharik = 0;
        Settings.load(d.game.getFileIO());
        assertFalse(Settings.vibratorEnabled);
        assertEquals(9, Settings.levelGame);
        assertEquals(2, Settings.Sharik);
    }

    @Test
    public void pausingTheActivitySavesSettingsAndPausesTheLevel() throws Exception {
        GameDriver d = new GameDriver();
        d.startLevel();
        Settings.MaiGame = 77;
        d.controller.pause();
        // State 2 is the paused state that Back also gives; the MaiGame set just before is what
        // reaches the file's fourth line.
        assertEquals(2, d.world().state);
        assertEquals("true\ntrue\n1\n77\n0\n0\n0\n0\n", GameDriver.settingsFile());
    }

    @Test
    public void loadKeepsWhatAShortOrMissingFileLacks() throws Exception {
        GameDriver d = new GameDriver();
        // With no file at all, load changes nothing, so MaiGame keeps 55.
        RuntimeEnvironment.getApplication().deleteFile(Settings.file);
        Settings.MaiGame = 55;
        Settings.load(d.game.getFileIO());
        assertEquals(55, Settings.MaiGame);

        // Three lines set only the first three fields; MaiGame, on the fourth, keeps 55.
        writeSettings("false\nfalse\n7\n");
        Settings.load(d.game.getFileIO());
        assertFalse(Settings.soundEnabled);
        assertEquals(7, Settings.levelGame);
        assertEquals(55, Settings.MaiGame);
    }
}
