/*
 * Tests the shake light screen through the hub. Each test stores a flash method in the app's
 * preferences, opens the screen with the hub's shake button, gives it a preview surface and
 * presses the toggle. After the press, Camera1 methods get one preview frame and camera2 methods
 * get the back camera reported. Accelerometer readings are then pushed through the sensor
 * manager's shadow with real sleeps between them. Torch state is read through SensorDevice.torchOn
 * for the chosen method. The statics in AdDeletionConfig are reset after each test so the next one
 * starts dark.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import app.ads.AdDeletionConfig;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import quavotro.flashlight.ui.activities.ShakeLightActivity;

/**
 * Shake light, opened by the hub's shake button. The screen times readings by the
 * wall clock, so readings are sent 15 ms apart and a jolt is big enough for any delay below 1.6 s.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorShakeTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The file name and keys are used as they stand: startShake writes the method under
     * "5I69UsLBnp", and the bar test reads "mgAqSEBMKM" and "BZHbDtzGaB".
     */
    private final SharedPreferences prefs = app.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

    @Before
    public void phone() {
        // Registers an accelerometer so getDefaultSensor in reading() returns one for its events.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        SensorDevice.backCamera1();
    }

    @After
    public void clearStatics() {
        // These statics outlive any one activity, so clearing them keeps one test's torch flag or
        // holder out of the next.
        AdDeletionConfig.torchOn = false;
        AdDeletionConfig.surfaceHolder = null;
    }

    /** At least 15 ms after the last reading, the accelerometer reads sum on its x axis. */
    private void reading(float sum) throws InterruptedException {
        // A real sleep, because the screen times readings by the wall clock; the fixed event
        // timestamp of 0 carries no timing.
        Thread.sleep(15);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{sum, 0f, 0f}).setTimestamp(0).build());
    }

    /** Opens the screen from the hub with this flash method and switches the shake light on. */
    private ActivityController<ShakeLightActivity> startShake(int method) {
        // commit rather than apply, so the method is written before the hub and the screen read
        // it.
        prefs.edit().putInt("5I69UsLBnp", method).commit();
        Intent intent = SensorDevice.clickWinButton(R.id.btn_win_shake);
        assertEquals(ShakeLightActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ShakeLightActivity> controller = Robolectric.buildActivity(ShakeLightActivity.class, intent).setup();
        ShakeLightActivity shake = controller.get();
        // The surface is set before the toggle press, so the light starts with a preview holder
        // already in place.
        shake.surfaceCreated(SensorDevice.previewSurface());
        shake.toggleButton.performClick();
        // Runs the work the press posted to the main looper before the camera is driven.
        shadowOf(Looper.getMainLooper()).idle();
        if (method == 1 || method == 3) {
            // Camera1 methods 1 and 3 get one preview frame; the others have the camera2 back
            // camera reported after the press, while their callbacks are registered.
            shadowOf(shake.flashlightController.camera).invokePreviewCallback(new byte[1]);
        } else {
            SensorDevice.camera2Appears(app);
        }
        return controller;
    }

    @Test
    public void shakingLightsTheTorchForEachFlashMethod() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        for (int method = 1; method <= 4; method++) {
            ActivityController<ShakeLightActivity> controller = startShake(method);
            ShakeLightActivity shake = controller.get();
            assertTrue(shake.toggleButton.isChecked());
            assertEquals(shake.getString(R.string.shakelightsensitivity) + " 6", shake.statusText.getText().toString());
            // Default sensitivity 5: threshold 6000. A change of 2 in 15 ms or more is at most
            // 1333; a jolt of 1000 passes it.
            reading(0f);
            reading(2f);
            // A step of 2, from 0 to 2, stays below the threshold, so the torch is still dark.
            assertFalse(SensorDevice.torchOn(method, shake.flashlightController, shake.cameraController));
            // A step of 1000, from 2 to 1002, lights the torch.
            reading(1002f);
            assertTrue("method " + method, SensorDevice.torchOn(method, shake.flashlightController, shake.cameraController));
            // The same reading again is a change of 0, and the torch goes out: it follows each
            // reading rather than staying lit.
            reading(1002f);
            assertFalse(SensorDevice.torchOn(method, shake.flashlightController, shake.cameraController));

            // Taken before switching off, because the released camera is checked afterwards; when
            // flashlightController is null, the camera2 controller's opened flag is checked
            // instead.
            Camera camera1 = shake.flashlightController == null ? null : shake.flashlightController.camera;
            shake.toggleButton.performClick();
            assertFalse(shake.isActive);
            if (camera1 != null) {
                assertTrue(shadowOf(camera1).isReleased());
            } else {
                assertFalse(shake.cameraController.opened);
            }
            // Each pass destroys its screen before the next method opens a new one.
            controller.destroy();
        }
    }

    @Test
    public void barAndLedSwitchApplyToARunningShake() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShakeLightActivity shake = startShake(1).get();
        // Bar at 2: label 3 and threshold 3000, the same as a reopened screen sets from the prefs.
        shake.sensitivitySeekBar.setProgress(2);
        assertEquals(shake.getString(R.string.shakelightsensitivity) + " 3", shake.statusText.getText().toString());
        // The bar position, 2, is stored rather than the shown label 3.
        assertEquals(2, prefs.getInt("mgAqSEBMKM", -1));
        assertEquals(3000, shake.sensitivityThreshold);
        // A new screen, opened without the hub's intent, reads the stored bar and gets the same
        // threshold.
        assertEquals(3000, Robolectric.buildActivity(ShakeLightActivity.class).setup().get().sensitivityThreshold);

        // The LED switch stops the running light, releases the camera and is stored.
        Camera camera = shake.flashlightController.camera;
        shake.ledSwitch.performClick();
        assertFalse(shake.isActive);
        assertFalse(shake.toggleButton.isChecked());
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(AdDeletionConfig.torchOn);
        assertEquals(shake.getString(R.string.click_for_active), shake.statusText.getText().toString());
        // The switch's off state is stored under "BZHbDtzGaB".
        assertFalse(prefs.getBoolean("BZHbDtzGaB", true));
    }

    @Test
    public void withoutCameraPermissionTheToggleAsksFirst() {
        // No camera permission is granted in this test, so the toggle must ask for it.
        prefs.edit().putInt("5I69UsLBnp", 1).commit();
        ShakeLightActivity shake = Robolectric.buildActivity(ShakeLightActivity.class,
                SensorDevice.clickWinButton(R.id.btn_win_shake)).setup().get();
        shake.toggleButton.performClick();
        assertFalse(shake.toggleButton.isChecked());
        // The screen asks for the camera with request code 111.
        assertEquals(Manifest.permission.CAMERA, shadowOf(shake).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(111, shadowOf(shake).getLastRequestedPermission().requestCode);

        // The user grants it: the shake light starts without another press.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not deliver permission results by itself: the shadow is granted first,
        // then the callback is called by hand.
        shake.onRequestPermissionsResult(111, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Method 1 still needs a Camera1 preview frame before the light reports active.
        shadowOf(shake.flashlightController.camera).invokePreviewCallback(new byte[1]);
        assertTrue(shake.isActive);
        assertTrue(shake.toggleButton.isChecked());
    }
}
