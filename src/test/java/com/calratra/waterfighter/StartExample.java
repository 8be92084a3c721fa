package com.calratra.waterfighter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Starts the game in Robolectric, its host here: launches MainActivity, presses Play, starts the
 * activity that Play asked for and does the GL thread's part. Run it with
 * mvn -B test -Dtest=StartExample
 */
@RunWith(GameTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(0).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();

        StartScreen game = Robolectric.buildActivity(StartScreen.class, play).setup().get();
        game.onSurfaceCreated(null, null);
        game.onSurfaceChanged(null, 480, 800);
        for (int frame = 0; frame < 3; frame++) {
            game.onDrawFrame(null);
        }
        System.out.println("Current screen: " + game.getCurrentScreen().getClass().getSimpleName());
    }
}
