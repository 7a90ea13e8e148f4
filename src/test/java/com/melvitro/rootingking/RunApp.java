/*
 * Walks the whole app from its launcher. Each pass builds the activity named by the current intent
 * and polls it until describe finds a tappable button. It taps that button and takes the intent of
 * the activity the tap started. The loop ends at the first intent with no component, which is the
 * chooser, and prints the share intent it wraps. run and describe share the ready field: run
 * clears it before each scan, and describe sets it.
 */
package com.melvitro.rootingking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the host's part. Launches the app from the manifest's launcher, lets the main
 * looper run in real time, prints each screen as it changes, taps its button once it is shown and
 * enabled, and follows the screens to the share intent. Run: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    /**
     * Set by describe to the last shown and enabled button met in view-tree order; null means
     * nothing can be tapped yet.
     */
    private Button ready;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Counts the toasts already printed; it is kept across screens so each toast is printed
        // once.
        int toasts = 0;
        // An intent built by Intent.createChooser names no component, so reaching the chooser ends
        // the walk.
        while (intent.getComponent() != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            System.out.println("== " + screen.getClass().getSimpleName());
            String shown = "";
            do {
                shadowOf(Looper.getMainLooper()).idle();
                // Cleared before each scan so that a button seen in an earlier poll does not count
                // if it has since been hidden or disabled.
                ready = null;
                String now = describe(screen.getWindow().getDecorView());
                // Printing only on change keeps the log to one block per screen state, even though
                // polling runs every 50 ms.
                if (!now.equals(shown)) {
                    System.out.println(shown = now);
                }
                if (ShadowToast.shownToastCount() > toasts) {
                    toasts = ShadowToast.shownToastCount();
                    System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
                }
                Thread.sleep(50);
            } while (ready == null);
            System.out.println("   tap " + ready.getText());
            ready.performClick();
            // The intent the tap started becomes the next screen to build.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        // The chooser carries the actual share intent in its EXTRA_INTENT extra.
        Intent share = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("== " + intent.getAction() + ": " + share.getAction() + " " + share.getType()
                + " \"" + share.getStringExtra(Intent.EXTRA_TEXT) + "\"");
    }

    /** The screen's texts by view id, and notes the button that can be tapped. */
    private String describe(View view) {
        // Depth-first: a group's text is its children's texts joined in child order, so the output
        // follows the layout's order.
        if (view instanceof ViewGroup) {
            String texts = "";
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts += describe(((ViewGroup) view).getChildAt(i));
            }
            return texts;
        }
        // Only TextViews with an id are listed, since the id's entry name is the label. Button
        // extends TextView, so buttons pass this check.
        if (!(view instanceof TextView) || view.getId() == View.NO_ID) {
            return "";
        }
        String text = "   " + view.getResources().getResourceEntryName(view.getId()) + "=\""
                + ((TextView) view).getText() + "\"";
        if (view instanceof Button) {
            boolean shown = view.getVisibility() == View.VISIBLE;
            // Each qualifying button overwrites ready, so when several qualify the last one in
            // tree order is tapped.
            if (shown && view.isEnabled()) {
                ready = (Button) view;
            }
            text += shown ? (view.isEnabled() ? " (shown, enabled)" : " (shown, disabled)") : " (hidden)";
        }
        return text;
    }
}
