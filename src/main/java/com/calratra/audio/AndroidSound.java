/*
 * Plays one sound, by its id, from a shared SoundPool. Every play uses the same left and right
 * volume, no loop (0) and normal rate (1).
 */
package com.calratra.audio;

import android.media.SoundPool;

public class AndroidSound implements Sound {
    final SoundPool soundPool;
    final int soundId;

    public AndroidSound(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    @Override
    public void play(float volum) {
        // Priority 0 is the lowest.
        soundPool.play(soundId, volum, volum, 0, 0, 1);
    }

    @Override
    public void playPri(float volum, int priority) {
        soundPool.play(soundId, volum, volum, priority, 0, 1);
    }

    @Override
    public void dispose() {
        // Only this id is unloaded; the pool stays usable for other sounds.
        soundPool.unload(soundId);
    }
}
