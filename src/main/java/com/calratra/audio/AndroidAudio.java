/*
 * Builds the game's music and sound objects from asset file names. Each factory wraps a loading
 * IOException in a RuntimeException that names the file, so callers handle no checked exceptions.
 * All sounds share the one pool made in the constructor.
 */
package com.calratra.audio;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;

/**
 * Music streams through MediaPlayer and sounds through one SoundPool, both read from the assets.
 */
public class AndroidAudio implements Audio {
    final AssetManager assets;
    final SoundPool soundPool;

    public AndroidAudio(Activity activity) {
        // The hardware volume keys then adjust the music stream, which the SoundPool below also
        // plays on.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.assets = activity.getAssets();
        // At most 20 streams play at the same time; the sample-rate quality argument is 0.
        this.soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
    }

    @Override
    public Music newMusic(String file) {
        try {
            // AndroidMusic takes ownership of the descriptor and closes it once its data source is
            // set.
            return new AndroidMusic(assets.openFd(file));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + file + "'", e);
        }
    }

    @Override
    public Sound newSound(String file) {
        try {
            AssetFileDescriptor descriptor = assets.openFd(file);
            // SoundPool loads in the background and returns the id at once, so a play before
            // loading finishes may stay silent.
            int soundId = soundPool.load(descriptor, 0);
            descriptor.close();
            return new AndroidSound(soundPool, soundId);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + file + "'", e);
        }
    }
}
