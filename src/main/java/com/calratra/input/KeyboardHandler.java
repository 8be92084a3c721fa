/*
 * Key events arrive on the UI thread and are read on the game's thread, so both sides lock this
 * object. onKey appends to a buffer, and getKeyEvents moves the buffer's contents into a second
 * list and empties the buffer.
 */
package com.calratra.input;

import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues the view's key presses and releases. Back is consumed, so the game decides what it does.
 */
public class KeyboardHandler implements View.OnKeyListener {
    final List<Input.KeyEvent> keyEventsBuffer = new ArrayList<Input.KeyEvent>();
    final List<Input.KeyEvent> keyEvents = new ArrayList<Input.KeyEvent>();

    public KeyboardHandler(View view) {
        view.setOnKeyListener(this);
        // The view must be focusable and focused, or it receives no key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Repeated-key batches are neither queued nor consumed.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return false;
        synchronized (this) {
            Input.KeyEvent keyEvent = new Input.KeyEvent();
            keyEvent.keyCode = keyCode;
            // Every action other than down, which here means ACTION_UP, becomes type 1.
            keyEvent.type = event.getAction() == KeyEvent.ACTION_DOWN ? 0 : 1;
            keyEventsBuffer.add(keyEvent);
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public List<Input.KeyEvent> getKeyEvents() {
        synchronized (this) {
            keyEvents.clear();
            keyEvents.addAll(keyEventsBuffer);
            keyEventsBuffer.clear();
            // The same list is returned on every call and is cleared by the next call, so callers
            // must finish with it first.
            return keyEvents;
        }
    }
}
