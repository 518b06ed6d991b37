/*
 * Tests the first-start intro. Launching the app shows IntroActivity, and "let's go" requests the
 * camera permission as an activity started for result. The grant opens a preview page that tries
 * flash methods one to four in turn as the user answers no. Each method's torch is checked through
 * Camera1 flash mode or camera2 torch mode. Answering yes, skipping, or finishing from the final
 * page opens MainActivity and sets the "zUr7pQjA3u" preference. Setup registers the Camera1 back
 * camera and builds camera2 characteristics, which a test adds to the manager only where it needs
 * them.
 */
package quavotro.flashlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import app.ads.AdDeletionConfig;
import app.onboarding.IntroPreviewFragment;
import quavotro.flashlight.ui.activities.IntroActivity;
import quavotro.flashlight.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsIntroTest {

    /**
     * Shared by setup, the tests and camera2TorchOn, so the same characteristics are re-added each
     * time.
     */
    ShadowCameraManager cameras;
    CameraCharacteristics backLed;

    /** A phone with one back camera that has a flash, seen by Camera1 and camera2. */
    @Before
    public void backCameraWithFlash() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        cameras = shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE));
        backLed = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(backLed).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(backLed).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // The static torch flag is cleared before each test as well as after it.
        AdDeletionConfig.torchOn = false;
    }

    @After
    public void cameraGone() {
        // Removes the Camera1 info that setup registered on ShadowCamera.
        ShadowCamera.clearCameraInfo();
        AdDeletionConfig.torchOn = false;
    }

    /** First start: the intro shows, "let's go" asks for the camera (110), and the grant opens the preview page. */
    static Activity openPreview() {
        Activity intro = AppStart.launch(RuntimeEnvironment.getApplication());
        assertTrue(intro instanceof IntroActivity);
        intro.findViewById(R.id.btn_lets_go).performClick();
        // Robolectric records the permission request as an activity started for result, which the
        // test answers by hand below.
        ShadowActivity.IntentForResult request = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(110, request.requestCode);
        // The shadow is granted first, so later permission checks agree with the result delivered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The extras carry the keys a permission request result uses, so the activity's callback
        // reads the names and the grant.
        shadowOf(intro).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        // Runs the posted work that shows the preview page.
        shadowOf(Looper.getMainLooper()).idle();
        return intro;
    }

    static void tap(Activity intro, int id, int waitMillis) {
        intro.findViewById(id).performClick();
        // Taps after "no" wait 500 ms so delayed work for the next method runs; a wait of 0 runs
        // only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMillis));
    }

    /** The Camera1 methods light up on the preview's first frame. */
    static boolean camera1TorchOn(IntroPreviewFragment preview) {
        Camera camera = preview.torch.camera;
        // The callback stands in for the preview's first frame; only its arrival matters, so an
        // empty array is passed.
        shadowOf(camera).invokePreviewCallback(new byte[0]);
        return Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    /** The camera2 methods light up once the back camera is reported available. */
    boolean camera2TorchOn() {
        // removeCamera throws for an absent id, so camera 0 must already be added; re-adding
        // reports it available to registered callbacks again.
        cameras.removeCamera("0");
        cameras.addCamera("0", backLed);
        shadowOf(Looper.getMainLooper()).idle();
        return cameras.getTorchMode("0");
    }

    @Test
    public void noTriesMethodsOneToFourOnTorchThenFinalPageOpensMain() {
        // Added before launch so camera2 can find it and camera2TorchOn can remove it.
        cameras.addCamera("0", backLed);
        Activity intro = openPreview();
        IntroPreviewFragment preview = (IntroPreviewFragment) intro.getFragmentManager().findFragmentById(R.id.intro_fragment_container);
        TextView method = intro.findViewById(R.id.tv_method);
        assertEquals(intro.getString(R.string.method1), method.getText().toString());
        assertTrue(camera1TorchOn(preview));
        tap(intro, R.id.btn_intro_no, 500);
        assertEquals(intro.getString(R.string.method2), method.getText().toString());
        assertTrue(camera2TorchOn());
        tap(intro, R.id.btn_intro_no, 500);
        // Leaving method 2 turns its camera2 torch back off.
        assertFalse(cameras.getTorchMode("0"));
        assertEquals(intro.getString(R.string.method3), method.getText().toString());
        assertTrue(camera1TorchOn(preview));
        tap(intro, R.id.btn_intro_no, 500);
        assertEquals(intro.getString(R.string.method4), method.getText().toString());
        assertTrue(camera2TorchOn());

        tap(intro, R.id.btn_intro_no, 500);
        // Past method 4 the method label is gone, because the final page replaced the preview.
        assertNull(intro.findViewById(R.id.tv_method));
        tap(intro, R.id.btn_lets_go, 0);
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        assertTrue(SettingsScreenTest.prefs().getBoolean("zUr7pQjA3u", false));
    }

    @Test
    public void yesStoresTheMethodThatLitAndOpensMain() {
        Activity intro = openPreview();
        // One "no" moves to method 2, so "yes" stores 2.
        tap(intro, R.id.btn_intro_no, 500);
        tap(intro, R.id.btn_intro_yes, 0);
        assertEquals(2, SettingsScreenTest.prefs().getInt("5I69UsLBnp", 0));
        assertTrue(SettingsScreenTest.prefs().getBoolean("zUr7pQjA3u", false));
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void finalPageGoBackReturnsToPreview() {
        Activity intro = openPreview();
        // Four "no" taps pass all four methods and reach the final page.
        for (int i = 0; i < 4; i++) {
            tap(intro, R.id.btn_intro_no, 500);
        }
        tap(intro, R.id.btn_go_back, 0);
        // The yes button is back, so the preview page has returned.
        assertNotNull(intro.findViewById(R.id.btn_intro_yes));
        assertFalse(intro.isFinishing());
    }

    @Test
    public void welcomeSkipOpensMainAndDenialStaysOnWelcome() {
        Activity intro = AppStart.launch(RuntimeEnvironment.getApplication());
        tap(intro, R.id.btn_lets_go, 0);
        ShadowActivity.IntentForResult request = shadowOf(intro).getNextStartedActivityForResult();
        // The shadow is not granted here, and the result reports denial.
        shadowOf(intro).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        shadowOf(Looper.getMainLooper()).idle();
        // No method label: the preview page never opened after the denial.
        assertNull(intro.findViewById(R.id.tv_method));
        tap(intro, R.id.btn_intro_skip, 0);
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        assertTrue(SettingsScreenTest.prefs().getBoolean("zUr7pQjA3u", false));
    }
}
