/*
 * Checks that MainActivity mirrors the shared torchOn flag instead of driving the light. An
 * update_main_ui_tag broadcast while torchOn is still false leaves both toggles off and stops no
 * service. Setting torchOn before a pause and resume turns the LED toggle on and starts the flash
 * animation.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quavotro.flashlight.MainScreenRig.*;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.ui.activities.MainActivity;

/** The main screen follows the torch through update_main_ui_tag and onResume. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenFollowTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void screenFollowsTheTorchWithoutStoppingIt() {
        device(1, true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The timer switch is clicked before the broadcast, so the check below covers the timer
        // toggle's state after the screen refreshed.
        activity.findViewById(R.id.switch_maintimer).performClick();
        // A light started elsewhere (the volume keys) says so while its camera is still opening.
        app().sendBroadcast(new Intent("update_main_ui_tag"));
        idle();
        assertFalse(activity.ledToggle.isChecked());
        assertFalse(activity.timerToggle.isChecked());
        // No stop request was recorded, so following the broadcast did not stop a light that is
        // still starting.
        assertNull(shadowOf(app()).getNextStoppedService());

        // Lit while the screen was away: the screen shows it on resume.
        AdDeletionConfig.torchOn = true;
        // A pause and resume is enough to pick up the changed flag, with no broadcast needed.
        controller.pause().resume();
        assertTrue(activity.ledToggle.isChecked());
        assertNotNull(activity.flashHelper.animator);
    }
}
