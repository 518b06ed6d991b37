/*
 * Starts SOS with flash method 1 and the strobe with method 2 while their lights run. It then
 * backs out, runs each activity through pause, stop and destroy, and checks that the torch is off
 * and stays off after later steps would have fired. The start helper stores the method in shared
 * preferences and grants the camera permission before the hub is opened, so both are in place when
 * the screen is created.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.ui.activities.FlasherActivity;
import quavotro.flashlight.ui.activities.SosActivity;

/** Leaving a LED screen while its light runs stops the light and frees the camera. */
@RunWith(RobolectricTestRunner.class)
public class ModesLeaveTest {

    static <T extends android.app.Activity> ActivityController<T> start(int button, Class<T> screen, int method) {
        ModesNav.app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit().putInt("5I69UsLBnp", method).commit();
        shadowOf(ModesNav.app()).grantPermissions(Manifest.permission.CAMERA);
        ModesNav.openWin().findViewById(button).performClick();
        // The started intent is built into an ActivityController here rather than through
        // ModesNav.follow, so the test can drive pause, stop and destroy itself.
        return Robolectric.buildActivity(screen, shadowOf(ModesNav.app()).getNextStartedActivity()).setup();
    }

    @Test
    public void backOutOfRunningSosAndStrobeTurnsTheTorchOff() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera1 needs a back-facing camera registered with ShadowCamera at index 0 before the
        // screen opens it.
        ShadowCamera.addCameraInfo(0, back);
        ActivityController<SosActivity> sos = start(R.id.btn_win_sos, SosActivity.class, 1);
        sos.get().sosToggle.performClick();
        Camera camera = sos.get().flashController.camera;
        // The shadow camera delivers no frames on its own, so one empty frame is pushed through
        // the preview callback before the torch is checked.
        shadowOf(camera).invokePreviewCallback(new byte[0]);
        ModesNav.idle(1);
        assertTrue(AdDeletionConfig.torchOn);
        sos.get().onBackPressed();
        sos.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(AdDeletionConfig.torchOn);
        // Five more seconds let any leftover scheduled SOS steps run; sosStatus still 0 afterwards
        // shows the run did not resume.
        ModesNav.idle(5000);
        assertEquals(0, SosActivity.sosStatus);

        ActivityController<FlasherActivity> flasher = start(R.id.btn_win_flasher, FlasherActivity.class, 2);
        flasher.get().flashToggle.performClick();
        // The torch is checked under id "0" on the CameraManager that
        // ModesFlasherTest.backCamera() returns.
        CameraManager manager = ModesFlasherTest.backCamera();
        ModesNav.idle(0);
        assertTrue(shadowOf(manager).getTorchMode("0"));
        flasher.get().onBackPressed();
        flasher.pause().stop().destroy();
        assertFalse(shadowOf(manager).getTorchMode("0"));
        // A further second of idling shows that no pending strobe step turns the torch back on
        // after destroy.
        ModesNav.idle(1000);
        assertFalse(shadowOf(manager).getTorchMode("0"));
    }
}
