/*
 * Covers SOS on the LED with each of the four flash methods stored in shared preferences: the
 * Camera1 torch, the CameraManager torch by id, Camera1 with a preview surface, and a Camera2
 * capture request. Each test reaches the screen through ModesNav and grants the camera permission;
 * the Camera1 tests also register a back camera. Each then steps the main looper's virtual clock
 * through the Morse string, in which '1' and '2' are lit steps. A last test checks that text
 * encodes the same under a Turkish default locale, whose case rules for the letter i differ.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;

import java.lang.reflect.Proxy;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.ui.activities.SosActivity;

@RunWith(RobolectricTestRunner.class)
public class ModesSosTest {

    static SharedPreferences prefs() {
        return ModesNav.app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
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
        // The option box and the LED switch are flipped both ways, so each listener fires and
        // stores its value whatever the starting state.
        sos.sosSeekBar.setProgress(1);
        sos.optionCheckBox.setChecked(true);
        sos.optionCheckBox.setChecked(false);
        sos.ledSwitch.setChecked(false);
        sos.ledSwitch.setChecked(true);
        // The switch's thumb animation runs the clock on; let it end before the timing is measured.
        ModesNav.idle(500);
        // Bar progress 1 is stored as given; the option box ended false and the LED switch ended
        // true.
        assertEquals(1, prefs().getInt("raJlLyuSiU", -1));
        assertFalse(prefs().getBoolean("aRLaSXKpwD", true));
        assertEquals(true, prefs().getBoolean("hEJHldMoLv", false));

        sos.sosToggle.performClick();
        Camera camera = sos.flashController.camera;
        // The shadow camera delivers no frames on its own, so one empty frame fires the preview
        // callback before timing starts.
        shadowOf(camera).invokePreviewCallback(new byte[0]);
        String code = "101013202023101013";
        ModesNav.idle(1);
        for (int i = 0; i < code.length(); i++) {
            char c = code.charAt(i);
            boolean on = c == '1' || c == '2';
            assertEquals("step " + i, on, AdDeletionConfig.torchOn);
            // For the last step only torchOn is checked, not the camera's flash mode.
            if (i < code.length() - 1) {
                assertEquals("step " + i, on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
            }
            // With the bar at 1, a step lasts 4 units, against 3 at speed 0 in the loop test: '1'
            // and '0' take 120 ms, '2' takes 600 ms and '3' takes 400 ms.
            int unit = c == '2' ? 150 : c == '3' ? 100 : 30;
            // Just before the step's time is up nothing has changed yet.
            ModesNav.idle((1 + 3) * unit - 1);
            assertEquals("step " + i, on, AdDeletionConfig.torchOn);
            // Stopping one millisecond short and then taking the last millisecond pins each switch
            // to its exact time.
            ModesNav.idle(1);
        }
        // After the last step, the toggle unchecks itself and the controller drops its camera to
        // null.
        assertFalse(sos.sosToggle.isChecked());
        assertEquals(null, sos.flashController.camera);
    }

    /**
     * Stores the flash method and grants the camera permission before the hub opens the SOS
     * screen.
     */
    static SosActivity openIn(int method) {
        prefs().edit().putInt("5I69UsLBnp", method).commit();
        shadowOf(ModesNav.app()).grantPermissions(Manifest.permission.CAMERA);
        return ModesNav.open(R.id.btn_win_sos, SosActivity.class);
    }

    /** Flash method 2 with the loop box: the torch is driven by id, and the code starts over at its end. */
    @Test
    public void loopBoxRepeatsOnTheCamera2Torch() {
        SosActivity sos = openIn(2);
        sos.optionCheckBox.setChecked(true);
        ModesNav.idle(500);
        sos.sosToggle.performClick();
        CameraManager manager = ModesFlasherTest.backCamera();
        ModesNav.idle(1);
        // The torch is checked under id "0" on the CameraManager returned by
        // ModesFlasherTest.backCamera().
        assertEquals(true, shadowOf(manager).getTorchMode("0"));
        // One whole "SOS" at speed 0: 12 dots and gaps of 90 ms, 3 dashes of 450, 3 letter ends of 300.
        ModesNav.idle(12 * 90 + 3 * 450 + 3 * 300 - 1);
        assertEquals(false, shadowOf(manager).getTorchMode("0"));
        // At 3330 ms the loop restarts on the first '1', lighting the torch again with the toggle
        // still checked.
        ModesNav.idle(1);
        assertEquals(true, shadowOf(manager).getTorchMode("0"));
        assertEquals(true, sos.sosToggle.isChecked());
        sos.sosToggle.performClick();
        // Clicking the toggle off turns the torch off at once, without idling.
        assertEquals(false, shadowOf(manager).getTorchMode("0"));
    }

    /** Flash methods 3 and 4 run on the preview surface: Camera1 with its preview, Camera2 through a capture session. */
    @Test
    public void previewSurfaceMethodsBlinkToo() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        SosActivity sos = openIn(3);
        SurfaceHolder holder = ((SurfaceView) sos.findViewById(R.id.sv_preview)).getHolder();
        // The view's holder is passed to surfaceCreated directly, and method 3 then previews the
        // camera on it, as the next assertion checks.
        sos.surfaceCreated(holder);
        sos.sosToggle.performClick();
        Camera camera = sos.flashController.camera;
        assertEquals(holder, shadowOf(camera).getPreviewDisplay());
        shadowOf(camera).invokePreviewCallback(new byte[0]);
        ModesNav.idle(1);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        ModesNav.idle(90);
        // 90 ms later, the first '0' step has set the flash mode to off.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        sos.sosToggle.performClick();
        // Toggling off releases the Camera1 instance.
        assertEquals(true, shadowOf(camera).isReleased());

        // Method 4: the device's preview surface, which Robolectric's SurfaceView does not make.
        SosActivity session = openIn(4);
        Surface surface = new Surface(new SurfaceTexture(false));
        // The proxy holder returns this Surface from getSurface and null from every other method,
        // which gives method 4 a surface for its capture session.
        session.surfaceCreated((SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, m, args) -> m.getName().equals("getSurface") ? surface : null));
        session.sosToggle.performClick();
        ModesFlasherTest.backCamera();
        ModesNav.idle(1);
        // The controller's request builder is read directly, and its FLASH_MODE follows each step.
        CaptureRequest.Builder request = session.camera2Controller.captureRequest;
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) request.get(CaptureRequest.FLASH_MODE));
        ModesNav.idle(90);
        assertEquals(CaptureRequest.FLASH_MODE_OFF, (int) request.get(CaptureRequest.FLASH_MODE));
    }

    @Test
    public void lowerCaseTextEncodesAlikeUnderATurkishLocale() {
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("tr"));
            SosActivity sos = ModesNav.open(R.id.btn_win_sos, SosActivity.class);
            ((EditText) sos.findViewById(R.id.editTextsos)).setText("sis");
            // 's' encodes as 101013 and 'i' as 1013, so "sis" is 101013 + 1013 + 101013.
            assertEquals("1010131013101013", sos.morseTextHelper.encodeInput());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
