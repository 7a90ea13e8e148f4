/*
 * Checks that values written through AppSettings are read back by a fresh instance, and that a
 * screen number of "0" keeps VerifyRootActivity's Next button hidden even after its progress bar
 * reaches 100.
 */
package com.melvitro.rootingking;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after each test and clears the screen number on the shared instance, since the test
     * below leaves it at "0".
     */
    @After
    public void showNextAgain() {
        AppSettings.getInstance(app).setScreenNo("");
    }

    @Test
    public void savedSettingsAreReadBackAndScreenNumberZeroKeepsVerifyNextHidden() throws Exception {
        AppSettings settings = new AppSettings(app);
        settings.setBannerAds("banner-id");
        settings.setInterstitialAd("interstitial-id");
        settings.setStartAppIdAd("startapp-id");
        settings.setScreenNo("2");

        // A second instance built on the same application returns what the first one wrote, so the
        // values are stored rather than only held in the first object's fields.
        AppSettings later = new AppSettings(app);
        assertEquals("banner-id", later.getBannerAds());
        assertEquals("interstitial-id", later.getInterstitialAd());
        assertEquals("startapp-id", later.getStartAppIdAd());
        assertEquals("2", later.getScreenNo());

        // The screen number is set through getInstance before the activity is built.
        AppSettings.getInstance(app).setScreenNo("0");
        VerifyRootActivity screen = Robolectric.buildActivity(VerifyRootActivity.class).setup().get();
        Progress.runTo(screen, 100);
        assertEquals(View.INVISIBLE, screen.btnNext.getVisibility());
    }
}
