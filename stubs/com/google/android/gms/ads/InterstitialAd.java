// Stand-in for Google Mobile Ads' InterstitialAd. There is no ad server here:
// no ad ever loads, so isLoaded() stays false and the app takes its own "Ad did not load" path.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * The listener is dropped, so no callback ever fires.
     */
    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
