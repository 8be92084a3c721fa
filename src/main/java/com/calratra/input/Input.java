package com.calratra.input;

import android.view.View;

import java.util.List;

/**
 * Keys and touches that reached the view, collected until the game asks for them.
 */
public class Input {

    /** type 0 is a press, 1 a release; keyCode 4 is Back. */
    public static class KeyEvent {
        public int type;
        public int keyCode;
    }

    /** type 0 is a touch down, 1 a touch up; x and y are window pixels. */
    public static class TouchEvent {
        public int type;
        public int x, y;
    }

    final KeyboardHandler keyHandler;
    final TouchHandler touchHandler;

    public Input(View view) {
        keyHandler = new KeyboardHandler(view);
        touchHandler = new MultiTouchHandler(view);
    }

    /** The key events since the last call. */
    public List<KeyEvent> getKeyEvents() {
        return keyHandler.getKeyEvents();
    }

    /** The touch events since the last call. */
    public List<TouchEvent> getTouchEvents() {
        return touchHandler.getTouchEvents();
    }
}
