/*
 * Stand-in for the AdBuddiz ad SDK, an ad service that can't be had here: it takes the three
 * calls MainActivity makes and shows no ad.
 */
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public final class AdBuddiz {

    public static void setPublisherKey(String publisherKey) {
    }

    public static void cacheAds(Activity activity) {
    }

    public static void showAd(Activity activity) {
    }
}
