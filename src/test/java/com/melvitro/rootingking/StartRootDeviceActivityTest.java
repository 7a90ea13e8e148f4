/*
 * Clicks the start button and checks that VerifyRootActivity is started and that this screen
 * finishes itself.
 */
package com.melvitro.rootingking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartRootDeviceActivityTest {
    @Test
    public void buttonOpensVerifyRoot() {
        StartRootDeviceActivity screen = Robolectric.buildActivity(StartRootDeviceActivity.class).setup().get();
        screen.btnStartRoot.performClick();
        assertEquals(VerifyRootActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // isFinishing turns true because the click handler calls finish() right after
        // startActivity.
        assertTrue(screen.isFinishing());
    }
}
