/*
 * Contract that screens use to reach the Android context, input, file I/O, audio and vibrator. It
 * also switches the active GLScreen2es and reports the current screen and the start screen.
 */
package com.calratra.one;

import android.content.Context;
import android.os.Vibrator;

import com.calratra.audio.Audio;
import com.calratra.explorer.FileIO;
import com.calratra.input.Input;

public interface Game {

    public abstract Context getContext();

    public abstract Input getInput();

    public abstract FileIO getFileIO();

    public abstract Audio getAudio();

    public abstract Vibrator getVibrator();

    public abstract void setScreen(GLScreen2es Screen);

    public abstract com.calratra.one.GLScreen2es getCurrentScreen();

    public abstract com.calratra.one.GLScreen2es getStartScreen();

}
