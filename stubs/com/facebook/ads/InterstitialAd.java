// Stand-in for the ad SDK (com.facebook.ads): counts as loaded once loadAd has run, and shows
// nothing. It uses no network.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    /**
     * Ignores both arguments, which the SDK needs to request ads.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
    }
}
