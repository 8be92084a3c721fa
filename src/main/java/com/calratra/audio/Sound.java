/*
 * Contract for short sound effects played at a given volume, optionally with a priority.
 */
package com.calratra.audio;

public interface Sound {

    public void play(float volum);
    
	 public void playPri(float volum, int priority);

	 public void dispose();

}
