/*
 * Tests the sound light screen through the hub. Camera and record-audio permissions are granted
 * and a Camera1 back camera is registered before each test. Each test stores a flash method, opens
 * the screen with the hub's sound button and switches the light on. Loudness comes from
 * SensorDevice.Microphone's static amplitude, which the screen polls while the test advances the
 * paused main looper. Torch state is read through SensorDevice.torchOn, and switching off is
 * checked on the recorder's shadow state.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Looper;

import app.ads.AdDeletionConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaRecorder;

import quavotro.flashlight.ui.activities.SoundLightActivity;

/** Sound light, opened by the hub's sound button; SensorDevice.Microphone gives the amplitude. */
@RunWith(RobolectricTestRunner.class)
public class SensorSoundTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);

    @Before
    public void phone() {
        SensorDevice.backCamera1();
        // Both permissions are granted up front, so the toggle starts recording without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void clearStatics() {
        AdDeletionConfig.torchOn = false;
        AdDeletionConfig.surfaceHolder = null;
        // The amplitude is static and would otherwise carry a loud value into the next test.
        SensorDevice.Microphone.amplitude = 0;
    }

    /** The microphone hears this peak, and the next 5 ms poll reads it. */
    private void hear(int amplitude) {
        SensorDevice.Microphone.amplitude = amplitude;
        // Advancing the paused looper by 5 ms runs the poll due in that window, which reads the
        // new value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
    }

    private ActivityController<SoundLightActivity> startSound(int method) {
        prefs.edit().putInt("5I69UsLBnp", method).commit();
        Intent intent = SensorDevice.clickWinButton(R.id.btn_win_soundlight);
        assertEquals(SoundLightActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SoundLightActivity> controller = Robolectric.buildActivity(SoundLightActivity.class, intent).setup();
        SoundLightActivity sound = controller.get();
        // The surface is given before the toggle, as in the shake test, so the flash controller
        // has a preview holder.
        sound.surfaceCreated(SensorDevice.previewSurface());
        sound.soundToggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (method == 1 || method == 3) {
            shadowOf(sound.flashController.camera).invokePreviewCallback(new byte[1]);
        } else {
            // After the press, camera2 methods need the back camera reported to the callbacks the
            // screen registered.
            SensorDevice.camera2Appears(app);
        }
        return controller;
    }

    @Test
    public void loudSoundLightsTheTorchForEachFlashMethod() {
        for (int method = 1; method <= 4; method++) {
            ActivityController<SoundLightActivity> controller = startSound(method);
            SoundLightActivity sound = controller.get();
            MediaRecorder recorder = sound.soundController.recorder;
            // Shadow.extract returns the recorder's shadow, Microphone, typed as its
            // ShadowMediaRecorder base for its state and source.
            ShadowMediaRecorder mic = Shadow.extract(recorder);
            assertEquals(ShadowMediaRecorder.STATE_RECORDING, mic.getState());
            assertEquals(MediaRecorder.AudioSource.MIC, mic.getAudioSource());
            assertEquals(sound.getString(R.string.soundlightsensitivity) + " 1", sound.statusText.getText().toString());
            // Default sensitivity 0: threshold 1000, and an equal peak stays dark.
            hear(1000);
            assertFalse(SensorDevice.torchOn(method, sound.flashController, sound.camera2Controller));
            // 1001 is one above the threshold of 1000, so the torch lights.
            hear(1001);
            assertTrue("method " + method, SensorDevice.torchOn(method, sound.flashController, sound.camera2Controller));
            // A later quiet peak turns the torch off again.
            hear(300);
            assertFalse(SensorDevice.torchOn(method, sound.flashController, sound.camera2Controller));
            // Switching off while loud: the recorder stops and the torch goes out.
            hear(5000);
            sound.soundToggle.performClick();
            assertEquals(ShadowMediaRecorder.STATE_RELEASED, mic.getState());
            // The controller drops its recorder after releasing it.
            assertNull(sound.soundController.recorder);
            assertFalse(AdDeletionConfig.torchOn);
            controller.destroy();
        }
    }

    @Test
    public void barAndLedSwitchApplyToARunningSoundLight() {
        SoundLightActivity sound = startSound(1).get();
        // Bar at 3: label 4, threshold 4000, read from the prefs on each poll.
        sound.sensitivitySeekBar.setProgress(3);
        assertEquals(sound.getString(R.string.soundlightsensitivity) + " 4", sound.statusText.getText().toString());
        // 3500 would light at the default threshold of 1000 but stays dark at 4000, so the new bar
        // value applies to the running light.
        hear(3500);
        // null is passed for camera2 because method 1 reads only Camera1.
        assertFalse(SensorDevice.torchOn(1, sound.flashController, null));
        hear(4001);
        assertTrue(SensorDevice.torchOn(1, sound.flashController, null));

        // The LED switch stops the running light and is stored.
        ShadowMediaRecorder mic = Shadow.extract(sound.soundController.recorder);
        // Kept before the switch, because the camera is checked as released after it.
        Camera camera = sound.flashController.camera;
        sound.ledSwitch.performClick();
        assertFalse(sound.soundToggle.isChecked());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, mic.getState());
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(AdDeletionConfig.torchOn);
        assertFalse(prefs.getBoolean("ejRMkPu6jO", true));
        // The bar position 3 stays stored under "uPGJgdbfsn" after the light stops.
        assertEquals(3, prefs.getInt("uPGJgdbfsn", -1));
    }
}
