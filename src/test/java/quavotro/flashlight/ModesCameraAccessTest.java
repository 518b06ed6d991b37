/*
 * Checks how SosActivity and FlasherActivity handle the camera permission and cameras that cannot
 * light; both screens are opened through ModesNav. method() writes the flash-method pref, and
 * backCamera1() registers a single Camera1 back camera. The first test takes the permission
 * request, code 111, through a denial and then a grant. The second leaves Camera1 with no cameras,
 * then gives Camera2 a camera with no lens facing.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.ui.activities.FlasherActivity;
import quavotro.flashlight.ui.activities.SosActivity;

/** The camera permission and a camera that cannot light, on the LED screens' toggles. */
@RunWith(RobolectricTestRunner.class)
public class ModesCameraAccessTest {

    /**
     * The permissions array passed back to onRequestPermissionsResult along with each result.
     */
    static final String[] CAMERA = {Manifest.permission.CAMERA};

    static void method(int method) {
        // Same prefs file and key that MainScreenRig.device() writes the method to.
        ModesNav.app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit().putInt("5I69UsLBnp", method).commit();
    }

    static void backCamera1() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Only id 0 is added, facing back; no front camera exists.
        ShadowCamera.addCameraInfo(0, back);
    }

    @Test
    public void togglesAskForTheCameraAndStartOnGrantOrUncheckOnDenial() {
        method(1);
        backCamera1();
        // SOS: denied, the toggle goes back off.
        SosActivity sos = ModesNav.open(R.id.btn_win_sos, SosActivity.class);
        sos.sosToggle.performClick();
        assertEquals(111, shadowOf(sos).getLastRequestedPermission().requestCode);
        // The result is delivered by hand; the shadow records the request but does not answer it.
        sos.onRequestPermissionsResult(111, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(sos.sosToggle.isChecked());
        sos.finish();

        // Strobe: granted, the Camera1 torch starts pulsing with the default 70 ms.
        FlasherActivity flasher = ModesNav.open(R.id.btn_win_flasher, FlasherActivity.class);
        flasher.flashToggle.performClick();
        assertEquals(111, shadowOf(flasher).getLastRequestedPermission().requestCode);
        // No camera is opened while the request is pending.
        assertEquals(null, flasher.cameraFlasher.camera);
        // The shadow is granted first, so any permission check inside the result handler agrees
        // with the granted result.
        shadowOf(ModesNav.app()).grantPermissions(Manifest.permission.CAMERA);
        flasher.onRequestPermissionsResult(111, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        Camera camera = flasher.cameraFlasher.camera;
        // An empty frame stands in for the first preview callback.
        shadowOf(camera).invokePreviewCallback(new byte[0]);
        ModesNav.idle(0);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        ModesNav.idle(70);
        // After 70 ms the flash mode is back to off, so the first on phase lasted exactly the
        // default.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        flasher.flashToggle.performClick();
        // Unchecking releases the Camera1 object and clears the shared torch flag.
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(AdDeletionConfig.torchOn);
    }

    @Test
    public void aCameraThatCannotLightUnchecksTheToggle() {
        // Granted up front so both cases get past the permission step to the camera lookup.
        shadowOf(ModesNav.app()).grantPermissions(Manifest.permission.CAMERA);
        // Camera1 without a back camera.
        method(1);
        SosActivity sos = ModesNav.open(R.id.btn_win_sos, SosActivity.class);
        sos.sosToggle.performClick();
        assertFalse(sos.sosToggle.isChecked());
        sos.finish();

        // Camera2 with a camera whose facing cannot be read: the light is busy.
        method(2);
        FlasherActivity flasher = ModesNav.open(R.id.btn_win_flasher, FlasherActivity.class);
        flasher.flashToggle.performClick();
        CameraManager manager = (CameraManager) ModesNav.app().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(chars).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Added after the click and found only once the looper runs; with no LENS_FACING set, the
        // facing cannot be read.
        shadowOf(manager).addCamera("0", chars);
        ModesNav.idle(1);
        assertFalse(flasher.flashToggle.isChecked());
        assertEquals(flasher.getString(R.string.light_busy), ShadowToast.getTextOfLatestToast());
    }
}
