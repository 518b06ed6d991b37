/*
 * Supplies the fake hardware the sensor tests drive. Static helpers register a back camera for
 * Camera1 and camera2, give a screen a preview surface, press a hub button, and read back whether
 * the torch is lit. Two nested shadows replace the recorder's peak amplitude and Camera1's picture
 * capture. A test calls backCamera1 and clickWinButton before starting a light. It then fires a
 * Camera1 preview frame or calls camera2Appears, and checks the result with torchOn.
 * Microphone.amplitude is static and shared by every recorder, so tests must reset it themselves.
 */
package quavotro.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.appcompat.widget.Camera1Torch;

import flash.camera.CameraController;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;

import quavotro.flashlight.ui.activities.WinActivity;

/**
 * The sensor tests' device: the hub's buttons, one back camera with a flash, a preview surface, and
 * two shadows that robolectric.properties lists (so that all tests share one sandbox, and with it
 * the app's native library).
 */
public final class SensorDevice {

    private SensorDevice() {
    }

    /** The microphone: Robolectric's recorder, with the peak amplitude a test sets (0 otherwise). */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static, so one value serves every recorder in the sandbox and outlives a single test
         * until someone resets it.
         */
        public static int amplitude;

        @Implementation
        protected int getMaxAmplitude() {
            // Returned on every call whatever the recorder's state, so a value a test sets is read
            // by each poll until the test changes it.
            return amplitude;
        }
    }

    /** Robolectric's Camera1, whose shutter hands over a real JPEG (Robolectric's own gives no bytes). */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        /**
         * Robolectric injects the real Camera this shadow stands for; it is handed back to the
         * callback as the camera that took the picture.
         */
        @RealObject
        Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // An 8x6 blank bitmap compressed at quality 90 gives a small but decodable JPEG.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            // Only the jpeg callback is called; shutter and raw are never touched and may be null,
            // but a null jpeg callback throws.
            jpeg.onPictureTaken(bytes.toByteArray(), camera);
        }
    }

    /** Opens the hub, waits for its buttons, presses one; returns the intent it started. */
    static Intent clickWinButton(int buttonId) {
        WinActivity win = Robolectric.buildActivity(WinActivity.class).setup().get();
        // The main looper is paused in Robolectric, so posted tasks due within the next two
        // seconds run here, before the press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        win.findViewById(buttonId).performClick();
        // Null when the click started no activity; callers then fail on getComponent.
        return shadowOf(win).getNextStartedActivity();
    }

    /** Camera1 sees one back camera. */
    static void backCamera1() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Id 0 matches the camera id that camera2Appears and torchOn use on the camera2 side.
        ShadowCamera.addCameraInfo(0, info);
    }

    /**
     * Camera2 reports its back camera with a flash to the registered availability callbacks, as a
     * device does when an app registers (Robolectric reports only cameras added after that).
     */
    static void camera2Appears(Context context) {
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(chars).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(chars).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        ShadowCameraManager manager = shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
        try {
            // Removing first makes the add below a new appearance even on a second call in one
            // test, as when a loop starts method 2 and then method 4; removeCamera throws
            // IllegalArgumentException when id 0 was never added.
            manager.removeCamera("0");
        } catch (IllegalArgumentException notAddedYet) {
            // First appearance.
        }
        manager.addCamera("0", chars);
        // Delivers the availability callbacks the add posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A preview surface as the device creates it (Robolectric's own holder has no Surface). */
    static SurfaceHolder previewSurface() {
        // A SurfaceTexture backs a real Surface object, which the holder below returns.
        Surface surface = new Surface(new SurfaceTexture(0));
        // Only getSurface is overridden; all other holder calls keep Robolectric's fake behaviour.
        return new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return surface;
            }
        };
    }

    /** The torch as the flash method's API shows it: Camera1 flash mode, setTorchMode or the session's request. */
    static boolean torchOn(int method, Camera1Torch camera1, CameraController camera2) {
        // Methods 1 and 3 use Camera1, so the torch state is the flash mode in that camera's
        // current parameters.
        if (method == 1 || method == 3) {
            return Camera.Parameters.FLASH_MODE_TORCH.equals(((Camera) camera1.camera).getParameters().getFlashMode());
        }
        if (method == 4) {
            // Method 4 holds the torch in the session's capture request; get returns null when
            // FLASH_MODE was never set, which reads as off.
            Integer flashMode = camera2.captureRequest.get(CaptureRequest.FLASH_MODE);
            return flashMode != null && flashMode == CaptureRequest.FLASH_MODE_TORCH;
        }
        // Any other method, such as 2, uses setTorchMode; Robolectric's getTorchMode throws
        // NullPointerException for an id never set, which is read as off.
        try {
            return shadowOf(camera2.cameraManager).getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }
}
