/*
 * Factory interface that creates Music and Sound objects from a file name.
 */
package com.calratra.audio;

public interface Audio {
    public Music newMusic(String file);

    public Sound newSound(String file);
}
