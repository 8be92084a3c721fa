/*
 * A Robolectric test that runs AndroidMusic against ShadowMediaPlayer. It builds the StartScreen
 * activity to get its audio and creates music from an asset. It then walks the player through
 * play, looping, volume, pause, stop, replay and dispose, checking the shadow after each step.
 */
package com.calratra.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calratra.waterfighter.GameTestRunner;
import com.calratra.waterfighter.StartScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(GameTestRunner.class)
public class MusicTest {

    @Test
    public void musicCallsReachTheMediaPlayer() {
        // The shadow needs media info before any data source is set: here a duration of 1000 ms
        // and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        StartScreen game = Robolectric.buildActivity(StartScreen.class).setup().get();
        AndroidMusic music = (AndroidMusic) game.getAudio().newMusic("click.ogg");
        // The shadow exposes the volume and player state, which the real MediaPlayer does not
        // report.
        ShadowMediaPlayer player = shadowOf(music.mediaPlayer);

        music.play();
        assertTrue(music.isPlaying());
        music.setLooping(true);
        assertTrue(music.isLooping());
        music.setVolume(0.25f);
        assertEquals(0.25f, player.getLeftVolume(), 0);
        music.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        music.stop();
        assertTrue(music.isStopped());
        // Playing after stop has to prepare again, so the STARTED state below shows that the
        // re-prepare worked.
        music.play();
        assertFalse(music.isStopped());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        music.dispose();
        // dispose releases the player, which moves the shadow to END.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
}
