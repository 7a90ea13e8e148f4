/*
 * Checks VerifyRootActivity's device naming, using manufacturer and model values set through
 * ShadowBuild. The full run expects the device name and Android version at 100, Next enabled then,
 * and Next opening ShareActivity. The second test calls getDeviceName directly.
 */
package com.melvitro.rootingking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class VerifyRootActivityTest {
    @Test
    public void showsTheDeviceAtTheEndThenNextOpensShare() throws Exception {
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("galaxy s9");
        VerifyRootActivity screen = Robolectric.buildActivity(VerifyRootActivity.class).setup().get();

        Progress.runTo(screen, 90);
        // At 90 Next is present but disabled, unlike DeviceCheckActivity, where it is hidden.
        assertFalse(screen.btnNext.isEnabled());
        Progress.runTo(screen, 100);

        // Manufacturer "samsung" with model "galaxy s9" gives "Samsung galaxy s9": the
        // manufacturer is capitalized and the model kept as set.
        assertEquals("Samsung galaxy s9", screen.tvDeviceName.getText().toString());
        // This string comes from the SDK level Robolectric runs the test at, not from ShadowBuild.
        assertEquals("Android 15 API 35", screen.tvVersion.getText().toString());
        assertTrue(screen.btnNext.isEnabled());
        screen.btnNext.performClick();
        assertEquals(ShareActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void modelThatStartsWithTheManufacturerIsCapitalizedAlone() {
        ShadowBuild.setManufacturer("google");
        ShadowBuild.setModel("google pixel 7");
        // When the model already starts with the manufacturer, the manufacturer is not prepended
        // again: "google pixel 7" gives "Google Pixel 7", not "Google google pixel 7".
        assertEquals("Google Pixel 7", VerifyRootActivity.getDeviceName());
    }
}
