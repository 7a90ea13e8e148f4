/*
 * Drives DeviceCheckActivity under Robolectric. The first test starts it from the manifest's
 * launcher intent and waits for its progress bar. It then checks the 100% label, the "Ad did not
 * load" toast, the Next button appearing, and Next leading to StartRootDeviceActivity. The second
 * test checks the alert dialog the activity builds.
 */
package com.melvitro.rootingking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceCheckActivityTest {
    @Test
    public void launcherChecksTheDeviceThenNextOpensStartRoot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loading the launch intent's component by name and calling asSubclass fails with
        // ClassCastException unless the launcher entry is DeviceCheckActivity or a subclass of it.
        DeviceCheckActivity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(DeviceCheckActivity.class), launch)
                .setup().get();
        assertEquals(View.INVISIBLE, screen.btnNext.getVisibility());

        // At 90 the button must still be hidden, so it can only appear once the run completes.
        Progress.runTo(screen, 90);
        assertEquals(View.INVISIBLE, screen.btnNext.getVisibility());
        Progress.runTo(screen, 100);

        assertEquals("100 %", ((TextView) screen.findViewById(R.id.progressPercent)).getText().toString());
        // By the time the progress reaches 100, the toast text must have been shown at least once
        // in this test.
        assertTrue(ShadowToast.showedToast("Ad did not load"));
        assertEquals(View.VISIBLE, screen.btnNext.getVisibility());
        screen.btnNext.performClick();
        assertEquals(StartRootDeviceActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void alertCannotBeCancelledAndOkDismissesIt() {
        // Without setup() the lifecycle never runs, so the dialog is tested on its own, apart from
        // the progress run.
        DeviceCheckActivity screen = Robolectric.buildActivity(DeviceCheckActivity.class).get();
        screen.showAlertMessage("Root", "Your device is rooted");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Root", shadowOf(dialog).getTitle().toString());
        assertEquals("Your device is rooted", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button dismisses the dialog through a message posted to the main looper, so
        // the looper must be idled before isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
