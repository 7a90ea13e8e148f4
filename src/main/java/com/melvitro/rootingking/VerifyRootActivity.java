package com.melvitro.rootingking;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;

/**
 * Timed verify screen. The device name and Android version are filled in only when the bar reaches
 * 100.
 */
public class VerifyRootActivity extends AppCompatActivity {
    AdRequest adRequest;
    String deviceId;
    AdView mAdView;

    //declaring global variables
    Button btnNext;
    private ProgressBar progressBar;
    private int progressStatus = 0;
    private Handler handler = new Handler();
    private TextView progressPercent;
    private TextView progressMessage;

    String interstitialID;
    String startAppID;
    String screenNo;
    String bannerID;
    private AppSettings mAppSettings;

    private InterstitialAd mInterstitialAd;

    TextView tvDeviceName;
    TextView tvVersion;
    int version;
    String versionRelease;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);


        initializeVariables();

        // Build values are read once here and reused for the final version line.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        version = Build.VERSION.SDK_INT;
        versionRelease = Build.VERSION.RELEASE;

        Log.e("MyActivity", "manufacturer " + manufacturer
                + " \n model " + model
                + " \n version " + version
                + " \n versionRelease " + versionRelease
        );

        mAppSettings = AppSettings.getInstance(VerifyRootActivity.this);
        bannerID = mAppSettings.getBannerAds();
        interstitialID = mAppSettings.getInterstitialAd();
        startAppID = mAppSettings.getStartAppIdAd();
        screenNo = mAppSettings.getScreenNo();
        Log.i("bannerID: ", "" + bannerID);
        Log.i("interstitialID: ", "" + interstitialID);
        Log.i("startAppID: ", "" + startAppID);
        Log.i("screenNo: ", "" + screenNo);

        // The advertising ID lookup blocks, so it runs off the main thread. deviceId stays null if
        // the lookup throws or returns no info.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(VerifyRootActivity.this);
                    deviceId = adInfo != null ? adInfo.getId() : null;
                } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                    // Advertising ID unavailable; deviceId stays unset.
                }
            }
        });
        // The banner is built in code so its unit ID can come from the stored settings rather than
        // the layout.
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(bannerID);

        ViewGroup adViewContainer = findViewById(R.id.adView);
        adViewContainer.addView(mAdView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //-----------------------------------------------------------------------------------------------------

        btnNext = findViewById(R.id.btnNext);
        // finish() keeps Back from ShareActivity from returning to this screen.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerifyRootActivity.this, ShareActivity.class);
                startActivity(intent);

                finish();
            }
        });

        //---------------------------------------------------interstitial Ads----------------------------------------------------------
        mInterstitialAd = newInterstitialAd();
        // Unlike DeviceCheckActivity, this screen's listener shows the interstitial as soon as it
        // finishes loading.
        loadInterstitial();

        //----------------------------------------------Startapp--------------------------------------

        StartAppSDK.init(this, startAppID, false);

        // A stored screenNo of "0" hides the button. Any other value shows it but leaves it
        // disabled until the step at 100.
        if (screenNo.equals("0")) {
            btnNext.setVisibility(View.INVISIBLE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setEnabled(false);

        }
        // Text is set before the first posted step so the screen is not blank during the first 200
        // ms.
        progressMessage.setText("VERIFYING ROOT PLEASE WAIT....");
        tvDeviceName.setText("...");
        tvVersion.setText("...");
        //progress bar functionality
        new Thread(new Runnable() {
            public void run() {
                // 100 steps of 200 ms each give about 20 seconds before the button is enabled.
                while (progressStatus < 100) {

                    progressStatus += 1;

                    // Views may only be touched on the main thread, so each step posts its update
                    // to the handler created with this activity.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            String strProgress = String.valueOf(progressStatus) + " %";
                            progressBar.setProgress(progressStatus);
                            progressPercent.setText(strProgress);

                            // The dots lengthen as progress rises, and the real name and version
                            // replace them only at 100. Ads are shown at 20, 40, 60, 80 and 100.
                            if (progressStatus == 1) {
                                progressMessage.setText("VERIFYING ROOT PLEASE WAIT....");
                                tvDeviceName.setText("...");
                                tvVersion.setText("...");
                            } else if (progressStatus == 20) {
                                progressMessage.setText("VERY ROOT PLEASE WAIT....");
                                StartAppAd.showAd(VerifyRootActivity.this);

                                showInterstitial();

                                tvDeviceName.setText(".....");
                                tvVersion.setText(".....");
                            } else if (progressStatus == 30) {
                                progressMessage.setText("VERIFYING ROOT PLEASE WAIT....");
                                tvDeviceName.setText("......");
                                tvVersion.setText("......");
                            } else if (progressStatus == 40) {
                                progressMessage.setText("VERIFYING ROOT PLEASE WAIT....");
                                StartAppAd.showAd(VerifyRootActivity.this);

                                showInterstitial();
                                tvDeviceName.setText(".......");
                                tvVersion.setText(".......");
                            } else if (progressStatus == 50) {
                                progressMessage.setText("VERIFYING ROOT PLEASE WAIT....");
                                tvDeviceName.setText("........");
                                tvVersion.setText("........");
                            } else if (progressStatus == 60) {
                                progressMessage.setText("VERIFYING ROOT PLEASE WAIT....");
                                StartAppAd.showAd(VerifyRootActivity.this);

                                showInterstitial();
                                tvDeviceName.setText("..........");
                                tvVersion.setText("..........");
                            } else if (progressStatus == 70) {
                                progressMessage.setText("VERIFYING ROOT PLEASE WAIT....");
                                tvDeviceName.setText(".........");
                                tvVersion.setText(".........");
                            } else if (progressStatus == 80) {
                                progressMessage.setText("VERIFYING ROOT PLEASE WAIT....");
                                StartAppAd.showAd(VerifyRootActivity.this);

                                showInterstitial();
                                tvDeviceName.setText("..........");
                                tvVersion.setText("..........");
                            } else if (progressStatus == 90) {
                                progressMessage.setText("VERIFYING ROOT PLEASE WAIT....");
                                tvDeviceName.setText(getDeviceName());
                                tvDeviceName.setText("..........");
                                tvVersion.setText("..........");

                            } else if (progressStatus == 100) {
                                StartAppAd.showAd(VerifyRootActivity.this);

                                showInterstitial();
                                tvDeviceName.setText(getDeviceName());
                                // For example, versionRelease "9" and SDK_INT 28 give "Android 9
                                // API 28".
                                tvVersion.setText("Android " + versionRelease + " API " + version);
                                btnNext.setEnabled(true);
                            }

                        }
                    });

                    // An interrupt is logged and the loop carries on, so the bar still reaches
                    // 100.
                    try {
                        // Sleep time - in milliseconds
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start(); //starts the execution
    }

    ////Reference of all those id declared in layout
    private void initializeVariables() {
        btnNext = findViewById(R.id.btnNext);
        progressBar = findViewById(R.id.progressBar);
        progressMessage = findViewById(R.id.tvMessage);
        progressPercent = findViewById(R.id.progressPercent);
        tvDeviceName = findViewById(R.id.tvDeviceName);
        tvVersion = findViewById(R.id.tvVersion);

    }

    //to get name of device
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    //to capitalize string taken from getDeviceName
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;

        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    // The ads code.
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(interstitialID);
        // The ad is shown as soon as it loads. A retry started by showInterstitial therefore shows
        // its ad on arrival, without waiting for the next milestone.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
        return interstitialAd;
    }

    /**
     * It does not wait for an ad that is not ready. It creates and loads a fresh one, which the
     * listener above shows once loaded.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else {
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
            newloadInterstitial();
        }
    }

    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void newloadInterstitial() {
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }
}
