/*
 * Wraps one MediaPlayer and uses isPrepared to track whether it can start without another prepare
 * call. The constructor prepares synchronously. stop and the completion callback clear the flag,
 * and play prepares again when it is clear. After construction the flag is only read or written
 * under this object's lock, because the completion callback and the game's calls may run on
 * different threads.
 */
package com.calratra.audio;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One MediaPlayer over an asset. After stop, or once the track has played out, play prepares it
 * again.
 */
public class AndroidMusic implements Music, MediaPlayer.OnCompletionListener {
    final MediaPlayer mediaPlayer = new MediaPlayer();
    boolean isPrepared;

    public AndroidMusic(AssetFileDescriptor assetDescriptor) throws IOException {
        // The offset and length pick out this asset's bytes inside the file the descriptor points
        // at.
        mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
                assetDescriptor.getStartOffset(), assetDescriptor.getLength());
        // The descriptor is closed straight after setDataSource, before prepare.
        assetDescriptor.close();
        mediaPlayer.prepare();
        isPrepared = true;
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public void play() {
        if (mediaPlayer.isPlaying())
            return;
        try {
            synchronized (this) {
                // A stopped player must be prepared again before start will work.
                if (!isPrepared)
                    mediaPlayer.prepare();
                isPrepared = true;
                mediaPlayer.start();
            }
        } catch (IOException e) {
            // A failed re-prepare surfaces as an unchecked exception from play.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
        synchronized (this) {
            // The cleared flag makes the next play prepare again and makes isStopped report true.
            isPrepared = false;
        }
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public synchronized boolean isStopped() {
        return !isPrepared;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public void dispose() {
        // After release no method of this object may be called again.
        if (mediaPlayer.isPlaying())
            mediaPlayer.stop();
        mediaPlayer.release();
    }

    @Override
    public synchronized void onCompletion(MediaPlayer player) {
        // At the end of a non-looping track the flag is cleared, so isStopped reports true.
        isPrepared = false;
    }
}
