package com.calratra.waterfighter;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calratra.one.GLScreen2es;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

/**
 * Plays the host's and the user's part for the StartScreen activity: the GL thread's callbacks on
 * a WIDTH × HEIGHT surface, the clock, touches on the GL view in world units and Back.
 */
class GameDriver {
    static final int WIDTH = 480, HEIGHT = 800;

    final ActivityController<StartScreen> controller;
    final StartScreen game;
    final View view;

    /** Settings start from their defaults; a settings file already written is read at start. */
    GameDriver() {
        Settings.soundEnabled = true;
        Settings.vibratorEnabled = true;
        Settings.levelGame = 1;
        Settings.MaiGame = 0;
        Settings.Koromiclo = 0;
        Settings.Roketa = 0;
        Settings.Sharik = 0;
        Settings.Rujie = 0;
        controller = Robolectric.buildActivity(StartScreen.class).setup();
        game = controller.get();
        view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        game.onSurfaceCreated(null, null);
        game.onSurfaceChanged(null, WIDTH, HEIGHT);
    }

    GLScreen2es screen() {
        return game.getCurrentScreen();
    }

    WorldUpdate world() {
        return ((GameScreen) screen()).worldUpdate;
    }

    /** Lets seconds pass on the clock, then runs one frame. */
    void frame(float seconds) {
        ShadowSystemClock.advanceBy(Duration.ofNanos((long) (seconds * 1e9)));
        game.onDrawFrame(null);
    }

    void frames(int count, float seconds) {
        for (int i = 0; i < count; i++) {
            frame(seconds);
        }
    }

    void touch(int action, float worldX, float worldY) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, worldX / 320 * WIDTH, (1 - worldY / 480) * HEIGHT, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Touch down, a frame, touch up, a frame. */
    void tap(float worldX, float worldY) {
        touch(MotionEvent.ACTION_DOWN, worldX, worldY);
        frame(0.016f);
        touch(MotionEvent.ACTION_UP, worldX, worldY);
        frame(0.016f);
    }

    void back() {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame(0.016f);
    }

    /** From the main menu's Play to a running level. */
    void startLevel() {
        tap(160, 118);
        tap(160, 100);
    }

    static String settingsFile() throws IOException {
        InputStream in = RuntimeEnvironment.getApplication().openFileInput(Settings.file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
