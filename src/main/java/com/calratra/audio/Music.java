/*
 * Playback contract for a music track: play, pause and stop, looping and volume, state queries,
 * and release through dispose.
 */
package com.calratra.audio;

public interface Music {

    public void play();

	public void pause();

	public void stop();
	
	public void setLooping(boolean looping);
	
    public void setVolume(float volume);
	
    public boolean isStopped();

    public boolean isPlaying();
    
    public boolean isLooping();

    public void dispose();
}
