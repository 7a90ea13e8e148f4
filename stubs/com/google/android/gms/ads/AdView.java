// Stand-in for Google Mobile Ads' banner view: an empty View. There is no ad server here,
// so no banner ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing; the real view fetches and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
