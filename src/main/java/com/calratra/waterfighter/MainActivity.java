/*
 * Start activity: it shows an ad through the ad SDK, then the start layout with two click
 * handlers. One opens the StartScreen activity and the other finishes this activity. Destroying
 * this activity ends the whole process.
 */
package com.calratra.waterfighter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class MainActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The publisher key is set before ads are cached and shown, and all of this runs before
        // the layout is set.
        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
        AdBuddiz.cacheAds(this);
        AdBuddiz.showAd(this);


        setContentView(R.layout.activity_start_screen);


    }

    public void onClick(View v) {

        Intent Playing = new Intent(this, StartScreen.class);
        startActivity(Playing);

    }

    public void onClick2(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finalizers run on exit, then System.exit(0) ends the process, so every other activity
        // and thread in the app stops with it.
        System.runFinalizersOnExit(true);
        System.exit(0);
    }
}
