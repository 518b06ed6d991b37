/*
 * Checks the strobe on FlasherActivity with flash method 2 and the camera granted. The two seek
 * bars store their progress in the app's prefs. The Camera2 torch then alternates on and off, with
 * times derived from those values, until the toggle is unchecked. backCamera() registers a
 * back-facing camera with a flash unit under id "0".
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.ui.activities.FlasherActivity;

@RunWith(RobolectricTestRunner.class)
public class ModesFlasherTest {

    /** Flash method 2 (Camera2 torch by id): a back camera with a flash unit comes up after start(). */
    static CameraManager backCamera() {
        CameraManager manager = (CameraManager) ModesNav.app().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(chars).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(chars).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(manager).addCamera("0", chars);
        return manager;
    }

    @Test
    public void strobeAlternatesTheTorchWithTheBarsDelays() throws Exception {
        SharedPreferences prefs = ModesNav.app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
        prefs.edit().putInt("5I69UsLBnp", 2).commit();
        shadowOf(ModesNav.app()).grantPermissions(Manifest.permission.CAMERA);

        FlasherActivity flasher = ModesNav.open(R.id.btn_win_flasher, FlasherActivity.class);
        ((SeekBar) flasher.findViewById(R.id.seekBar)).setProgress(30);
        ((SeekBar) flasher.findViewById(R.id.seekBar2)).setProgress(80);
        assertEquals(30, prefs.getInt("xTFSiTVwqz", -1));
        assertEquals(80, prefs.getInt("hMePyogwel", -1));

        flasher.flashToggle.performClick();
        CameraManager manager = backCamera();
        // idle(0) runs only what is due now, which turns the torch on at the start of the first
        // round.
        ModesNav.idle(0);
        for (int round = 0; round < 3; round++) {
            // On for 30 + 20 ms, then off for 80 + 20 ms.
            assertEquals(true, shadowOf(manager).getTorchMode("0"));
            // With 30 on the bar the on phase is 30 + 20 = 50 ms, so the torch is still on at 49
            // ms and off at 50; the off phase is 80 + 20 = 100 ms, checked the same way with 99
            // and 1.
            ModesNav.idle(49);
            // The shared torchOn flag must follow the camera's torch mode through each phase.
            assertEquals(true, AdDeletionConfig.torchOn);
            ModesNav.idle(1);
            assertEquals(false, shadowOf(manager).getTorchMode("0"));
            ModesNav.idle(99);
            assertEquals(false, AdDeletionConfig.torchOn);
            ModesNav.idle(1);
        }

        // Unchecking stops the pulse and releases the camera with the torch off.
        flasher.flashToggle.performClick();
        // 500 ms spans more than three 150 ms cycles, so a pulse still running would have turned
        // the torch back on.
        ModesNav.idle(500);
        assertFalse(shadowOf(manager).getTorchMode("0"));
        // opened false shows that the Camera2 device was closed, not only that its torch was
        // turned off.
        assertFalse(flasher.camera2Flasher.opened);
    }
}
