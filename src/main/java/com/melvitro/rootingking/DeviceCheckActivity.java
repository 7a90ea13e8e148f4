package com.melvitro.rootingking;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import java.io.IOException;

/**
 * Timed progress screen that shows ads at fixed points and reveals the next button only when the
 * bar reaches 100.
 */
public class DeviceCheckActivity extends AppCompatActivity {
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
    String bannerID;
    private AppSettings mAppSettings;

    String screenNo;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_device_check);

        //reference of layout
        initializeVariables();

        // Ad IDs come from AppSettings and are empty strings when nothing has been stored.
        mAppSettings = AppSettings.getInstance(DeviceCheckActivity.this);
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
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(DeviceCheckActivity.this);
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

        // finish() drops this screen from the back stack, so Back from the next screen does not
        // return here.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceCheckActivity.this, StartRootDeviceActivity.class);
                startActivity(intent);
                finish();

            }
        });

        //---------------------------------------------------interstitial Ads----------------------------------------------------------
        mInterstitialAd = newInterstitialAd();
        // Loading starts now so that an ad may be ready by the first showInterstitial call at 20
        // %.
        loadInterstitial();

        //----------------------------------------------Startapp--------------------------------------

        StartAppAd.showAd(this);
        // The button stays hidden until the step at 100 makes it visible.
        btnNext.setVisibility(View.INVISIBLE);

        //progress bar functionality
        new Thread(new Runnable() {
            public void run() {
                // 100 steps of 200 ms each give about 20 seconds before the button appears.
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

                            // Ads are shown at 20, 40, 60, 80 and 100. The other tens only change
                            // the message.
                            if (progressStatus == 1) {
                                progressMessage.setText("Checking Your Device");
                            } else if (progressStatus == 20) {
                                progressMessage.setText("Checking Your Device");
                                StartAppAd.showAd(DeviceCheckActivity.this);

                                showInterstitial();
                            } else if (progressStatus == 30) {
                                progressMessage.setText("Prepare the device for Root");
                            } else if (progressStatus == 40) {
                                progressMessage.setText("Safe rooting your device, Please be patient");
                                StartAppAd.showAd(DeviceCheckActivity.this);

                                showInterstitial();
                            } else if (progressStatus == 50) {
                                progressMessage.setText("Downloading a compatible Root");
                            } else if (progressStatus == 60) {
                                progressMessage.setText("Safe rooting your device, Please be patient");
                                StartAppAd.showAd(DeviceCheckActivity.this);

                                showInterstitial();
                            } else if (progressStatus == 70) {
                                progressMessage.setText("Safe rooting your device, Please be patient");
                            } else if (progressStatus == 80) {
                                progressMessage.setText("Safe rooting your device, Please be patient");
                                StartAppAd.showAd(DeviceCheckActivity.this);

                                showInterstitial();
                            } else if (progressStatus == 90) {
                                progressMessage.setText("Safe rooting your device, Please be patient");
                            } else if (progressStatus == 100) {
                                StartAppAd.showAd(DeviceCheckActivity.this);

                                showInterstitial();
                                btnNext.setVisibility(View.VISIBLE);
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
    }

    /**
     * The dialog cannot be cancelled, so only the OK button dismisses it.
     */
    public void showAlertMessage(String title, String messages) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle(title);
        dialog.setMessage(messages);
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    /**
     * The listener callbacks are empty. Loading and retrying are driven from showInterstitial.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(interstitialID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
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
     * next milestone tries to show.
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
