// Stand-in for the StartApp SDK's StartAppSDK. There is no ad server here to start.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /**
     * Ignores the app id; the real SDK starts with it.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
