/*
 * Keeps the latest position and touch state of each pointer in arrays indexed by pointer id. It
 * queues a down or up event for the pointer that each MotionEvent concerns. The UI thread writes
 * through onTouch and the game thread reads through the getters and getTouchEvents, all under this
 * object's lock. getTouchEvents hands the queued events over in a list that is reused between
 * calls.
 */
package com.calratra.input;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows up to MAX_TOUCHPOINTS fingers by pointer id and queues each one's touch down and up.
 */
public class MultiTouchHandler implements TouchHandler {
    static final int MAX_TOUCHPOINTS = 10;

    final boolean[] isTouched = new boolean[MAX_TOUCHPOINTS];
    final int[] touchX = new int[MAX_TOUCHPOINTS];
    final int[] touchY = new int[MAX_TOUCHPOINTS];
    final List<Input.TouchEvent> touchEventsBuffer = new ArrayList<Input.TouchEvent>();
    final List<Input.TouchEvent> touchEvents = new ArrayList<Input.TouchEvent>();

    public MultiTouchHandler(View view) {
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        synchronized (this) {
            int action = event.getActionMasked();
            for (int i = 0; i < event.getPointerCount(); i++) {
                int id = event.getPointerId(i);
                // Pointer ids of 10 and above are ignored. The getters index the arrays directly,
                // so they accept only pointers 0 to 9.
                if (id >= MAX_TOUCHPOINTS)
                    continue;
                // Every pointer's position is refreshed, moves included, so getTouchX and
                // getTouchY stay current.
                touchX[id] = (int) event.getX(i);
                touchY[id] = (int) event.getY(i);
                // Moves queue no event. For a down or an up, only the pointer at the action index
                // gets one. Example: a second finger lands, giving ACTION_POINTER_DOWN with action
                // index 1, so one down event is queued for that pointer.
                if (action == MotionEvent.ACTION_MOVE || i != event.getActionIndex())
                    continue;
                Input.TouchEvent touchEvent = new Input.TouchEvent();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        touchEvent.type = 0;
                        isTouched[id] = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                    // A cancelled gesture is reported as a lift, so no pointer stays marked as
                    // touched.
                    case MotionEvent.ACTION_CANCEL:
                        touchEvent.type = 1;
                        isTouched[id] = false;
                        break;
                    default:
                        // Any other action leaves the loop iteration without queuing an event.
                        continue;
                }
                touchEvent.x = touchX[id];
                touchEvent.y = touchY[id];
                touchEventsBuffer.add(touchEvent);
            }
            // Returning true keeps the view sending the rest of the gesture after the first down.
            return true;
        }
    }

    @Override
    public synchronized boolean isTouchDown(int pointer) {
        return isTouched[pointer];
    }

    @Override
    public synchronized int getTouchX(int pointer) {
        return touchX[pointer];
    }

    @Override
    public synchronized int getTouchY(int pointer) {
        return touchY[pointer];
    }

    @Override
    public List<Input.TouchEvent> getTouchEvents() {
        synchronized (this) {
            touchEvents.clear();
            touchEvents.addAll(touchEventsBuffer);
            touchEventsBuffer.clear();
            // The returned list is emptied and refilled by the next call.
            return touchEvents;
        }
    }
}
