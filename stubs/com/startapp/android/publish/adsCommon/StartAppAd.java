// Stand-in for the StartApp SDK's StartAppAd. There is no ad server here, so no ad shows.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /**
     * Shows nothing; the real SDK displays an ad.
     */
    public static void showAd(Context context) {
    }
}
