/*
 * Starts FlashService on a device with the camera granted and flash method 1, then fires the
 * foreground notification's content intent. It checks what follows: the service is stopped, and
 * destroying it leaves the shared torch flag false and the Camera1 flash mode off.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static quavotro.flashlight.MainScreenRig.*;

import android.content.Intent;
import android.hardware.Camera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.services.FlashService;

/** Tapping the notification broadcasts stop_flash, which stops the service; the torch goes off. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenNotificationTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void tapStopsTheLight() throws Exception {
        device(1, true);
        ServiceController<FlashService> service = run(new Intent(app(), FlashService.class));
        // Kept in a local so that its flash mode can still be read after destroy() has torn the
        // service down.
        Camera camera = service.get().cameraController.camera;
        shadowOf(service.get()).getLastForegroundNotification().contentIntent.send();
        // Idling lets the queued broadcast reach its receiver before the stopped-service check
        // reads the shadow's queue.
        idle();
        assertEquals(FlashService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertFalse(AdDeletionConfig.torchOn);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    }
}
