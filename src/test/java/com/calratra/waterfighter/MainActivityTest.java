/*
 * Checks the launcher MainActivity, whose layout's first two children are buttons labelled Play
 * and Exit. Play starts the StartScreen activity, which Robolectric records as the next started
 * intent rather than running it. Exit finishes the activity.
 */
package com.calratra.waterfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(GameTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    Button play, exit;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content view's first child is the layout holding the buttons.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        play = (Button) layout.getChildAt(0);
        exit = (Button) layout.getChildAt(1);
    }

    @Test
    public void launchShowsPlayAndExit() {
        assertEquals("Play", play.getText().toString());
        assertEquals("Exit", exit.getText().toString());
    }

    @Test
    public void playStartsTheGame() {
        play.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartScreen.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void exitFinishes() {
        exit.performClick();
        assertTrue(activity.isFinishing());
    }
}
