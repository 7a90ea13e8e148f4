/*
 * Clicks the share button and checks that the started activity is a chooser. The chooser must wrap
 * a plain-text ACTION_SEND whose text contains the Play Store link built from the package name.
 */
package com.melvitro.rootingking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Test
    public void buttonSharesTheStorePageThroughTheChooser() {
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class).setup().get();
        screen.btnShare.performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // contains rather than equals lets the "Rooting King: " prefix change without breaking the
        // test. The expected id part assumes the application id is com.melvitro.rootingking.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.melvitro.rootingking"));
    }
}
