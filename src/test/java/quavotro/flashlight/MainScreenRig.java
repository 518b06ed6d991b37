/*
 * Shared fixture for the main-screen tests, built from static helpers. Tests call reset() in
 * setUp, then device() or main() to write the app's prefs, set the camera permission and register
 * two flash-capable cameras with both the Camera1 and Camera2 shadows. A started FlashService is
 * driven through run(), which idles and then calls frame(), so camera callbacks have fired before
 * any assertion. idle() and app() are used by every test file that imports this class.
 */
package quavotro.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.services.FlashService;
import quavotro.flashlight.ui.activities.MainActivity;

/** Stands in for the device: cameras, the app's prefs, the preview surface. Not a test. */
final class MainScreenRig {
    /**
     * Robolectric's per-test application; every helper reads prefs, permissions and system
     * services from it.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The torch state is static in the app; each test starts with the torch off. */
    static void reset() {
        AdDeletionConfig.torchOn = false;
        AdDeletionConfig.surfaceHolder = null;
    }

    /** Intro done, the given flash method, CAMERA granted or not; a back and a front camera with flash. */
    static void device(int method, boolean camera) {
        // commit() writes synchronously, so the values are in place before the activity or service
        // built next reads them.
        app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit().putBoolean("zUr7pQjA3u", true).putInt("5I69UsLBnp", method).commit();
        if (camera) shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        else shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        // Index 0 is the back camera and 1 the front, each registered under the same number as a
        // Camera1 id and as a Camera2 id string, so either flash method finds a matching pair.
        for (int i = 0; i < 2; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = i == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(i, info);
            CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(cc).set(CameraCharacteristics.LENS_FACING, i == 0 ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT);
            shadowOf(cc).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
            shadowOf(cameraManager()).addCamera(String.valueOf(i), cc);
        }
    }

    static MainActivity main(int method, boolean camera) {
        device(method, camera);
        // setup() runs create, start, resume and visible, so the returned activity has already
        // read the prefs that device() wrote.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static CameraManager cameraManager() {
        return (CameraManager) app().getSystemService(Context.CAMERA_SERVICE);
    }

    /** A preview surface holder as the device gives one (only getSurface is read). */
    static SurfaceHolder holder() {
        Surface surface = new Surface(new SurfaceTexture(0));
        // Every SurfaceHolder method other than getSurface returns null from this proxy, which
        // works for void methods but would fail on one returning a primitive.
        return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[]{SurfaceHolder.class},
                (p, m, a) -> m.getName().equals("getSurface") ? surface : null);
    }

    /** Runs the service the app asked to start, and lets the camera deliver its first frame. */
    static ServiceController<FlashService> run(Intent intent) {
        // The command is sent with flags 0 and start id 1; a later command to the same instance,
        // as in the widget test, uses id 2.
        ServiceController<FlashService> service = Robolectric.buildService(FlashService.class, intent).create().startCommand(0, 1);
        // Idling first runs whatever the service posted during start, so the controllers frame()
        // inspects are in place before their callbacks fire.
        idle();
        frame(service.get());
        return service;
    }

    /** The device's first events: each camera reported available (Camera2), the first preview frame (Camera1). */
    static void frame(FlashService service) {
        // Each branch is guarded by null checks, so the helper works for whichever controller the
        // service built and does nothing for the other.
        if (service.camera2Controller != null && service.camera2Controller.availabilityCallback != null) {
            // Ids "0" and "1" are the two cameras device() adds to the CameraManager shadow.
            service.camera2Controller.availabilityCallback.onCameraAvailable("0");
            service.camera2Controller.availabilityCallback.onCameraAvailable("1");
        }
        if (service.cameraController != null && service.cameraController.camera != null) {
            // Simulates the first preview frame on the Camera1 path; the payload is a single byte.
            shadowOf(service.cameraController.camera).invokePreviewCallback(new byte[1]);
        }
        // Runs whatever the callbacks posted to the main looper.
        idle();
    }

    static void idle() {
        // Runs only tasks already due; delayed work needs idleFor, as the panel and timer tests
        // use.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
