/*
 * Runs the main LED button through each of four flash methods the rig sets up. pressOn clicks the
 * button, runs the started service and checks what every method shares. pressOff clicks again,
 * destroys the service and checks that the torch flag and toggle are cleared. Each test then
 * checks its own method's camera state: Camera flash mode and release for methods 1 and 3, camera
 * "0" torch mode for 2, and the capture request and session for 4. The last test covers the
 * permission request when CAMERA is missing.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quavotro.flashlight.MainScreenRig.*;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CaptureRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.services.FlashService;
import quavotro.flashlight.ui.activities.MainActivity;

/** The main LED button switches the torch in each flash method, and asks for CAMERA first. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenLedTest {

    @Before
    public void setUp() {
        reset();
    }

    /** Presses the LED button and runs the service it starts; checks what every method shows. */
    ServiceController<FlashService> pressOn(MainActivity activity) {
        activity.findViewById(R.id.btn_main_led).performClick();
        // The screen's animation is already running at the click, before the service has run.
        assertTrue(activity.flashHelper.isRunning());
        Intent started = shadowOf(app()).getNextStartedService();
        // The extra must be true here, the value sent when the LED side switch has not been
        // flipped.
        assertTrue(started.getBooleanExtra("flash_service_cameraid_tag", false));
        ServiceController<FlashService> service = run(started);
        // The static torchOn flag is true once the service has run; MainScreenFollowTest shows the
        // screen reading the same flag.
        assertTrue(AdDeletionConfig.torchOn);
        // Every method runs its service in the foreground under the same notification id, 52005.
        assertEquals(52005, shadowOf(service.get()).getLastForegroundNotificationId());
        return service;
    }

    /** Presses the button again: the service is stopped (and the device destroys it), the animation stops. */
    void pressOff(MainActivity activity, ServiceController<FlashService> service) {
        activity.findViewById(R.id.btn_main_led).performClick();
        assertEquals(FlashService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertNull(activity.flashHelper.animator);
        assertFalse(activity.ledToggle.isChecked());
        // The stop was only recorded, so destroying the controller runs the service's teardown,
        // after which torchOn must be false.
        service.destroy();
        assertFalse(AdDeletionConfig.torchOn);
    }

    @Test
    public void method1Camera1() {
        MainActivity activity = main(1, true);
        ServiceController<FlashService> service = pressOn(activity);
        Camera camera = service.get().cameraController.camera;
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(app().getString(R.string.flash_is_on), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app().getString(R.string.click_to_turn_off), notification.extras.getString(Notification.EXTRA_TEXT));
        pressOff(activity, service);
        // The Camera reference taken before pressOff lets the test inspect it after teardown: its
        // flash mode is off and it has been released.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void method2TorchMode() {
        MainActivity activity = main(2, true);
        ServiceController<FlashService> service = pressOn(activity);
        assertTrue(shadowOf(cameraManager()).getTorchMode("0"));
        pressOff(activity, service);
        assertFalse(shadowOf(cameraManager()).getTorchMode("0"));
    }

    @Test
    public void method3Camera1WithPreview() {
        MainActivity activity = main(3, true);
        // Methods 3 and 4 get the rig's holder through surfaceCreated before the press; methods 1
        // and 2 do not.
        activity.surfaceCreated(holder());
        ServiceController<FlashService> service = pressOn(activity);
        Camera camera = service.get().cameraController.camera;
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        // In this method the controller's texture stays null even with the camera in torch mode.
        assertNull(service.get().cameraController.texture);
        pressOff(activity, service);
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void method4CaptureSession() {
        MainActivity activity = main(4, true);
        activity.surfaceCreated(holder());
        ServiceController<FlashService> service = pressOn(activity);
        // The cast unboxes the Integer read from the capture request, so assertEquals compares two
        // ints.
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) service.get().camera2Controller.captureRequest.get(CaptureRequest.FLASH_MODE));
        assertNotNull(service.get().camera2Controller.captureSession);
        pressOff(activity, service);
        // Teardown sets the session reference back to null.
        assertNull(service.get().camera2Controller.captureSession);
    }

    @Test
    public void withoutCameraAsksAndStartsOnGrant() {
        MainActivity activity = main(1, false);
        activity.findViewById(R.id.btn_main_led).performClick();
        // Without the permission, the press asks for it under request code 123 instead of starting
        // the service.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Clearing the recorded starts leaves only starts caused by the permission results below.
        shadowOf(app()).clearStartedServices();
        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // A denied result starts nothing.
        assertNull(shadowOf(app()).getNextStartedService());
        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // A granted result for the same request code starts the service and turns the LED toggle
        // on without a second press.
        assertNotNull(shadowOf(app()).getNextStartedService());
        assertTrue(activity.ledToggle.isChecked());
    }
}
