/*
 * On creation, sets up a GLES 2.0 surface view and builds the shared services that screens reach
 * through the getters. The first onSurfaceCreated loads settings and assets and makes the start
 * screen; later calls, after the surface is recreated, only resume that screen. Each onDrawFrame
 * measures the time since the previous frame and passes it to update and then to present.
 * setScreen pauses and disposes the old screen before resuming the new one.
 */
package com.calratra.one;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;

import com.calratra.audio.Audio;
import com.calratra.audio.AndroidAudio;
import com.calratra.explorer.AndroidFileIO;
import com.calratra.explorer.FileIO;
import com.calratra.input.Input;
import com.calratra.waterfighter.Assets;
import com.calratra.waterfighter.Settings;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The Activity a game runs in. Its GL thread builds the first screen once the surface exists and
 * then, every frame, updates and presents the current screen.
 */
public abstract class GLGame2es extends Activity implements Game, GLSurfaceView.Renderer {
    GLSurfaceView glView;
    FileIO fileIO;
    Audio audio;
    Input input;
    Vibrator vibrator;
    GLScreen2es screen;
    long startTime;

    /** The surface size in pixels. */
    public int WindWidth, WindHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        glView = new GLSurfaceView(this);
        // The client version must be set before setRenderer.
        glView.setEGLContextClientVersion(2);
        // This asks to keep textures and programs across a pause, but the device may still lose
        // the context.
        glView.setPreserveEGLContextOnPause(true);
        // setRenderer starts the GL thread that calls the three Renderer methods below.
        glView.setRenderer(this);
        setContentView(glView);

        fileIO = new AndroidFileIO(this);
        audio = new AndroidAudio(this);
        // Input attaches its key and touch listeners to the GL view.
        input = new Input(glView);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        // The screen is null only on the first surface of this Activity instance, so settings,
        // assets and the start screen are made once.
        if (screen == null) {
            Settings.load(getFileIO());
            // Assets load here, where a GL context is current, which texture and shader creation
            // need.
            Assets.load(this);
            screen = getStartScreen();
        }
        screen.resume();
        // Resetting the clock keeps the first frame after a resume from counting the whole pause
        // as its delta.
        startTime = SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        WindWidth = width;
        WindHeight = height;
        // Example: a 1920 by 1080 surface gives a ratio of about 1.78.
        Assets.ratio = (float) width / height;
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        long now = SystemClock.elapsedRealtimeNanos();
        // Nanoseconds to seconds: 16,666,667 ns gives about 0.0167.
        float deltaTime = (now - startTime) / 1000000000.0f;
        startTime = now;
        // Both colour and depth are cleared before the screen draws.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        screen.update(deltaTime);
        screen.present(deltaTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the GL thread, which calls onSurfaceCreated again if the surface was recreated.
        glView.onResume();
    }

    @Override
    protected void onPause() {
        // glView.onPause waits for the GL thread, so no frame runs while the screen pauses.
        glView.onPause();
        // screen is still null when the Activity pauses before the first surface was created.
        if (screen != null) {
            screen.pause();
        }
        super.onPause();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return fileIO;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public Vibrator getVibrator() {
        return vibrator;
    }

    @Override
    public void setScreen(GLScreen2es screen) {
        // The new screen is resumed before the field changes, so during its resume
        // getCurrentScreen still returns the disposed old screen.
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        this.screen = screen;
    }

    @Override
    public GLScreen2es getCurrentScreen() {
        return screen;
    }
}
