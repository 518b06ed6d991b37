package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.ui.activities.SosActivity;

@RunWith(RobolectricTestRunner.class)
public class ModesSosTest {

    static SharedPreferences prefs() {
        return ModesNav.app().getSharedPreferences("OACdEKPAqn", 0);
    }

    /** Flash method 1: "SOS" blinks on the Camera1 torch with the speed bar's timing, then the toggle goes off. */
    @Test
    public void sosBlinksOnTheLedAndStopsAtTheEnd() {
        prefs().edit().putInt("5I69UsLBnp", 1).commit();
        shadowOf(ModesNav.app()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);

        SosActivity sos = ModesNav.open(R.id.btn_win_sos, SosActivity.class);
        sos.sosSeekBar.setProgress(1);
        sos.optionCheckBox.setChecked(true);
        sos.optionCheckBox.setChecked(false);
        sos.ledSwitch.setChecked(false);
        sos.ledSwitch.setChecked(true);
        // The switch's thumb animation runs the clock on; let it end before the timing is measured.
        ModesNav.idle(500);
        assertEquals(1, prefs().getInt("raJlLyuSiU", -1));
        assertFalse(prefs().getBoolean("aRLaSXKpwD", true));
        assertEquals(true, prefs().getBoolean("hEJHldMoLv", false));

        sos.sosToggle.performClick();
        Camera camera = (Camera) sos.flashController.c;
        shadowOf(camera).invokePreviewCallback(new byte[0]);
        String code = "101013202023101013";
        ModesNav.idle(1);
        for (int i = 0; i < code.length(); i++) {
            char c = code.charAt(i);
            boolean on = c == '1' || c == '2';
            assertEquals("step " + i, on, AdDeletionConfig.enabled);
            if (i < code.length() - 1) {
                assertEquals("step " + i, on ? "torch" : "off", camera.getParameters().getFlashMode());
            }
            int unit = c == '2' ? 150 : c == '3' ? 100 : 30;
            // Just before the step's time is up nothing has changed yet.
            ModesNav.idle((1 + 3) * unit - 1);
            assertEquals("step " + i, on, AdDeletionConfig.enabled);
            ModesNav.idle(1);
        }
        assertFalse(sos.sosToggle.isChecked());
        assertEquals(null, sos.flashController.c);
    }
}
