/*
 * Turns an accelerometer into a shake-triggered light. onCreate picks a light controller from the
 * integer preference "5I69UsLBnp" and registers this activity for accelerometer events.
 * onSensorChanged then switches the light on or off on each sample while isActive is true. Modes 1
 * and 3 use Camera1Torch, while modes 2 and 4 use CameraController on API 21 and later. Modes 3
 * and 4 also publish the preview SurfaceHolder through the static AdDeletionConfig.surfaceHolder.
 * startShake and stopShake start and release whichever controller was built, and onDestroy
 * unregisters the sensor, releases both controllers and clears the static holder.
 */
package quavotro.flashlight.ui.activities;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Camera1Torch;
import androidx.emoji2.text.s_2;

import com.google.android.material.appbar.MaterialToolbar;

import settings.Flag;

import app.tasks.BaseActivity;
import app.tasks.ButtonAnimator;

import app.textinput.ClickHandler;

import quavotro.flashlight.R;
import quavotro.flashlight.customads.AdUnitIdSource;

import app.connection.ConnectionCallback;

import flash.camera.CameraController;

import app.prefs.FlagManager;

import switches.CheckedListener;

import y3.x_2;

import app.callback.CameraCallback;

import app.shared.MultiHandler;

import app.ads.AdDeletionConfig;

import app.flashlight.listeners.ActivitySeekBarListener;

public class ShakeLightActivity extends BaseActivity implements SensorEventListener, SurfaceHolder.Callback {

    public static final int ZERO = 0;

    public Camera1Torch flashlightController;
    public CameraController cameraController;
    /**
     * Read once in onCreate. Every branch below compares it against the values 1 to 4, and any
     * other value builds and drives no controller.
     */
    public int lightMode;
    public ConnectionCallback feedback;
    /**
     * Final and built in the constructor, so it already exists when onCreate attaches it to the
     * capsule view.
     */
    public final ButtonAnimator animator;
    public SensorManager sensorManager;
    /**
     * The previous sample's axes. They start at 0, and onSensorChanged measures change against
     * them.
     */
    public float lastX, lastY, lastZ;
    /**
     * Compared against the computed speed. It is set from the seek bar as (progress + 1) * 1000.
     */
    public int sensitivityThreshold;
    /**
     * Starts at 0, so the first event always passes the 10 ms check. Its diffTime is then the
     * whole epoch time, which makes the first speed close to 0.
     */
    public long lastUpdateTime;
    public TextView statusText;
    /**
     * Gates all light switching in onSensorChanged. stopShake clears it.
     */
    public boolean isActive;
    public SwitchCompat ledSwitch;
    public AppCompatSeekBar sensitivitySeekBar;
    public ToggleButton toggleButton;
    public SharedPreferences.Editor editor;
    public final Flag guard = new Flag();
    public s_2 adBanner;

    /**
     * Initialize only required fundamental classes
     */
    public ShakeLightActivity() {
        animator = new ButtonAnimator(22);
    }

    /**
     * Called when the activity is starting.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut
     *                           down then this Bundle contains the data it most recently supplied in.
     *                           Otherwise it is null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shakelight);

        final MaterialToolbar toolbar = findViewById(R.id.toolbar_shakelight);
        setSupportActionBar(toolbar);
        final x_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.R(true);
            actionBar.S();
        }

        final SharedPreferences prefs = getSharedPreferences("OACdEKPAqn", MODE_PRIVATE);
        editor = prefs.edit();

        feedback = new ConnectionCallback(5);

        //Pick the controller for the selected light type
        lightMode = prefs.getInt("5I69UsLBnp", 1);

        // Modes 2 and 4 leave both controllers null below API 21, and every later use of
        // cameraController sits behind the same version check.
        if (lightMode == 1 || lightMode == 3) {

            flashlightController = new Camera1Torch(0);

        } else if (lightMode == 2 || lightMode == 4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cameraController = new CameraController();
            }
        }

        //Init sensor
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            // Registered here and unregistered only in onDestroy, so samples keep arriving while
            // the activity is paused. SENSOR_DELAY_GAME asks for a fast sample rate.
            sensorManager.registerListener(this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_GAME);
        }

        //Preview surface
        final SurfaceView preview = findViewById(R.id.sv_preview);

        statusText = findViewById(R.id.textViewshakesensivity);
        toggleButton = findViewById(R.id.btn_shakelight);
        sensitivitySeekBar = findViewById(R.id.seekBarshakesensivity);
        ledSwitch = findViewById(R.id.switch_led_shakelight);

        final FrameLayout capsule = findViewById(R.id.ly_shakelight_anim);

        final FlagManager flagManager = new FlagManager(this);
        //Only load the ad when the flag isn't set
        if (!flagManager.isSecondaryFlagSet()) {
            final AdUnitIdSource source = new AdUnitIdSource();
            final FrameLayout adSlot = findViewById(R.id.ly_ad_shakelight);
            adBanner = new s_2(this, source.getAdUnit(2), adSlot);
            adBanner.g();
        }

        // Mode 1 needs no preview surface. Mode 2 registers the callback, but surfaceCreated
        // stores the holder only for modes 3 and 4.
        if (lightMode == 2 || lightMode == 3 || lightMode == 4) {
            preview.getHolder().addCallback(this);
        }

        animator.attach(capsule);

        toggleButton.setOnClickListener(new ClickHandler(this, 6));

        ledSwitch.setOnCheckedChangeListener(new CheckedListener(this, 1));
        // The listener is attached before the stored value (default true) is restored, so it fires
        // when that value differs from the inflated state.
        ledSwitch.setChecked(prefs.getBoolean("BZHbDtzGaB", true));

        sensitivitySeekBar.setProgress(prefs.getInt("mgAqSEBMKM", 5));
        sensitivitySeekBar.setOnSeekBarChangeListener(new ActivitySeekBarListener(this, 3));

        // For example, the default progress 5 gives (5 + 1) * 1000 = 6000, and progress 0 gives
        // 1000.
        sensitivityThreshold = (sensitivitySeekBar.getProgress() + 1) * 1000;
    }

    /**
     * This hook is called whenever an item in your options menu is selected
     *
     * @param item The menu item that was selected.
     * @return To successfully consume the event here, return true.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 111 starts the shake only when the first result is a grant. A denial or an
        // empty result does nothing.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startShake();
            }
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            long currentTime = System.currentTimeMillis();

            // Only allow one update every 10ms
            if ((currentTime - lastUpdateTime) > 10) {

                // This is computed after the 10 ms check, so it is always more than 10 and the
                // division below never divides by zero.
                long diffTime = currentTime - lastUpdateTime;

                lastUpdateTime = currentTime;

                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];

                // Speed is the change in the summed axes per millisecond, scaled by 10000. For
                // example, a sum rising from 9.8 to 15.8 over 20 ms gives 6 / 20 * 10000 = 3000,
                // which stays below the default 6000 and so turns the light off.
                float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / diffTime * 10000;

                // While active, every accepted sample turns the light either on or off, so it
                // stays lit only while successive samples keep exceeding the threshold.
                if (isActive) {
                    if (speed > sensitivityThreshold) {
                        if (lightMode == 1 || lightMode == 3) {
                            flashlightController.turnOn();
                        } else if (lightMode == 4 || lightMode == 2) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                cameraController.turnOn();
                            }
                        }
                    } else {
                        if (lightMode == 1 || lightMode == 3) {
                            flashlightController.turnOff();
                        } else if (lightMode == 4 || lightMode == 2) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                cameraController.turnOff();
                            }
                        }
                    }
                }
                // The previous axes are updated even while inactive, so the first active sample is
                // compared with a recent reading rather than a stale one.
                lastX = x;
                lastY = y;
                lastZ = z;
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        if (lightMode == 3 || lightMode == 4) {
            // The holder is shared through a static field that onDestroy clears.
            AdDeletionConfig.surfaceHolder = holder;
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * The LED switch's current state is passed to the controller's start along with a callback
     * tagged 28 or 24. Below API 21, modes 2 and 4 start nothing.
     */
    public final void startShake() {
        if (lightMode == 1 || lightMode == 3) {
            flashlightController.start(ledSwitch.isChecked(), new MultiHandler(this, 28));

        } else if (lightMode == 4 || lightMode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cameraController.start(ledSwitch.isChecked(), new CameraCallback(this, 24));
            }
        }

    }

    /**
     * Releases the controller and resets the activity flag, the animation, the feedback and the
     * status text. In modes 2 and 4 below API 21, none of this runs.
     */
    public final void stopShake() {
        if (lightMode == 1 || lightMode == 3) {
            flashlightController.release();
            isActive = false;
            animator.stop();
            feedback.stop();
            statusText.setText(getResources().getString(R.string.click_for_active));
            if (toggleButton.isChecked()) {
                toggleButton.setChecked(false);
            }
        } else if (lightMode == 4 || lightMode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cameraController.release();
                isActive = false;
                animator.stop();
                feedback.stop();
                statusText.setText(getResources().getString(R.string.click_for_active));
                if (toggleButton.isChecked()) {
                    toggleButton.setChecked(false);
                }
            }
        }
    }

    /**
     * Called before the activity is destroyed. This is the final call that the activity will receive
     */
    @Override
    public final void onDestroy() {
        // Unregistering first stops onSensorChanged from driving a controller that is about to be
        // released.
        sensorManager.unregisterListener(this);
        if (flashlightController != null) {
            flashlightController.release();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (cameraController != null) {
                cameraController.release();
            }
        }

        // The static holder is cleared so it does not keep this activity's surface after the
        // activity is gone.
        if (AdDeletionConfig.surfaceHolder != null) {
            AdDeletionConfig.surfaceHolder = null;
        }

        // adBanner is null when the secondary flag was set in onCreate.
        if (adBanner != null) {
            adBanner.c();
        }

        super.onDestroy();

    }
}
