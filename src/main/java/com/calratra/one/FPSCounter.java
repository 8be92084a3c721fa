/*
 * Counts the frames in each window of at least one second, logs the count and keeps it in
 * promFrames for on-screen display.
 */
package com.calratra.one;

import android.util.Log;

public class FPSCounter {
    long startTime = System.nanoTime();
    int frames = 0;
    public  int promFrames = 0;

    public FPSCounter() {
    }

    public void logFrame() {
        frames++;
        if (System.nanoTime() - startTime >= 1000000000) {
            Log.d("FPSCounter", "fps: " + frames);
            // promFrames stays 0 until the first full second passes, then holds the count for the
            // last finished window.
            promFrames = frames;
            frames = 0;
            startTime = System.nanoTime();
        }
    }

}
