package com.melvitro.rootingking;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide holder of the ad settings, persisted in the "SETTINGS" preferences file. Each field
 * is an empty string until a value has been stored.
 */
public class AppSettings {
    private final static String PREF_SETTINGS = "SETTINGS";

    private final static String PREF_BANNER = "BANNER";
    private final static String PREF_INTERSTITIALAD = "INTERSTITIALAD";
    private final static String PREF_STARTAPPID = "STARTAPPID";
    private final static String PREF_SCREENNO = "SCREENNO";

    private String banner = "";
    private String interstitialAd = "";
    private String startAppId = "";
    private String screenNo = "";

    private Context mContext;
    private static AppSettings mAppSettings;

    public AppSettings(Context context) {
        SharedPreferences pref = context.getSharedPreferences(
                PREF_SETTINGS, Context.MODE_PRIVATE);

        load(pref);
        mContext = context;
    }

    /**
     * Each key falls back to the field's current value, so a missing key keeps the empty-string
     * default.
     */
    void load(SharedPreferences pref) {
        banner = pref.getString(PREF_BANNER, banner);
        interstitialAd = pref.getString(PREF_INTERSTITIALAD, interstitialAd);
        startAppId = pref.getString(PREF_STARTAPPID, startAppId);
        screenNo = pref.getString(PREF_SCREENNO, screenNo);
    }

    /**
     * All four keys are written every time, not just the one that changed. apply() commits in the
     * background without blocking the caller.
     */
    private void save() {
        SharedPreferences pref = mContext.getSharedPreferences(
                PREF_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();

        edit.putString(PREF_BANNER, banner);
        edit.putString(PREF_INTERSTITIALAD, interstitialAd);
        edit.putString(PREF_STARTAPPID, startAppId);
        edit.putString(PREF_SCREENNO, screenNo);

        edit.apply();
    }

    /**
     * Each setter persists at once and returns the value it just stored.
     */
    public String setBannerAds(String bannerAds) {
        banner = bannerAds;
        save();
        return banner;
    }

    public String getBannerAds() {
        return banner;
    }

    public String setInterstitialAd(String Interstitial_ad) {
        interstitialAd = Interstitial_ad;
        save();
        return interstitialAd;
    }

    public String getInterstitialAd() {
        return interstitialAd;
    }

    public String setStartAppIdAd(String startApp_id) {
        startAppId = startApp_id;
        save();
        return startAppId;
    }

    public String getStartAppIdAd() {
        return startAppId;
    }

    public String setScreenNo(String screenNo_check) {
        screenNo = screenNo_check;
        save();
        return screenNo;
    }

    public String getScreenNo() {
        return screenNo;
    }

    /**
     * The first caller's Context is kept. Later calls ignore their argument and return the same
     * instance.
     */
    public static AppSettings getInstance(Context context) {
        if(mAppSettings == null) {
            mAppSettings = new AppSettings(context);
        }

        return mAppSettings;
    }
}
