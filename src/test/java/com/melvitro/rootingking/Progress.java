package com.melvitro.rootingking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ProgressBar;

final class Progress {
    /** Lets the main looper run in real time until the screen's progress bar reaches the percent. */
    static void runTo(Activity screen, int percent) throws InterruptedException {
        ProgressBar progressBar = screen.findViewById(R.id.progressBar);
        // The 60 s deadline turns a stalled bar into a failure naming its value instead of a hung
        // test.
        long end = System.currentTimeMillis() + 60000;
        while (progressBar.getProgress() < percent) {
            assertTrue("progress stuck at " + progressBar.getProgress(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeping between idle() calls lets real time pass so delayed posts fall due.
            Thread.sleep(20);
        }
    }
}
