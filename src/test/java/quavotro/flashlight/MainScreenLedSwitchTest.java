/*
 * Starts the main screen with flash method 2, turns the light on, flips the LED side switch, and
 * turns the light on again. Along the way it checks the stored preference, the service stop, and
 * which of camera ids "0" and "1" has its torch on.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quavotro.flashlight.MainScreenRig.*;

import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.services.FlashService;
import quavotro.flashlight.ui.activities.MainActivity;

/** The LED switch is stored, stops a running light, and the next start uses the chosen side. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenLedSwitchTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void frontSideIsStoredAndUsed() {
        MainActivity activity = main(2, true);
        activity.findViewById(R.id.btn_main_led).performClick();
        ServiceController<FlashService> back = run(shadowOf(app()).getNextStartedService());
        // On the default side, the service lights camera "0".
        assertTrue(shadowOf(cameraManager()).getTorchMode("0"));

        activity.findViewById(R.id.switch_led_main).performClick();
        // The switch stores false under this key; reading with default true shows the value was
        // written.
        assertFalse(app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).getBoolean("PXJQVC6lEW", true));
        assertEquals(FlashService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        // The stop was only recorded, so the test destroys the service itself, and only then does
        // camera "0" go dark.
        back.destroy();
        assertFalse(shadowOf(cameraManager()).getTorchMode("0"));

        activity.findViewById(R.id.btn_main_led).performClick();
        Intent started = shadowOf(app()).getNextStartedService();
        // The next start carries false in the camera-side extra, following the stored switch.
        assertFalse(started.getBooleanExtra("flash_service_cameraid_tag", true));
        run(started);
        assertTrue(AdDeletionConfig.torchOn);
        // Only camera "1" is lit now, so the new start used the other side and left "0" off.
        assertTrue(shadowOf(cameraManager()).getTorchMode("1"));
        assertFalse(shadowOf(cameraManager()).getTorchMode("0"));
    }
}
