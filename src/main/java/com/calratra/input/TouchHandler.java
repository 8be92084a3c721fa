/*
 * Touch listener contract that reports, per pointer, whether it is down and where, plus the touch
 * events collected so far.
 */
package com.calratra.input;

import android.view.View;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener {
    boolean isTouchDown(int pointer);

    int getTouchX(int pointer);

    int getTouchY(int pointer);

    List<Input.TouchEvent> getTouchEvents();
}
