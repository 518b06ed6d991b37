/*
 * Runs an SOS screen that drives either a Camera1Torch or, on Lollipop and later, a
 * CameraController, chosen by an integer mode read from shared preferences. onCreate restores the
 * switch, checkbox and seek bar from those preferences and hands this activity to each listener it
 * installs. postFlashTask queues work on uiHandler, which onDestroy cancels when the toggle is on.
 * After a grant for request code 111, the chosen controller is started with the LED switch state.
 * In modes 3 and 4 the preview SurfaceHolder is published through the static
 * AdDeletionConfig.surfaceHolder, and onDestroy clears it again.
 */
package quavotro.flashlight.ui.activities;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Camera1Torch;
import androidx.emoji2.text.s_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import app.ads.AdDeletionConfig;
import app.flashlight.listeners.ActivitySeekBarListener;
import listeners.SosCheckedListener;
import app.onboarding.ToggleCallbacks;
import app.prefs.FlagManager;
import app.shared.MultiHandler;
import app.tasks.BaseActivity;
import app.textinput.ClickHandler;
import oblanex.AssetPackRunnable;
import settings.Flag;
import flash.camera.CameraController;
import app.connection.ConnectionCallback;
import callbacks.CameraStartCallback;

import quavotro.flashlight.R;
import quavotro.flashlight.customads.AdUnitIdSource;

import java.util.Objects;

import actionbar.SupportBar;

public class SosActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Bound to the main looper, so posted tasks run on the UI thread;
     * removeCallbacksAndMessages(null) in onDestroy drops every pending task at once.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final Flag sosHelper = new Flag();
    public final ConnectionCallback connectionCallback = new ConnectionCallback(5);
    public final AdDeletionConfig previewHelper = new AdDeletionConfig();
    public SwitchCompat ledSwitch;
    public ToggleButton sosToggle;
    public SharedPreferences.Editor prefsEditor;
    public Camera1Torch flashController;
    public MultiHandler morseTextHelper;
    public CameraController camera2Controller;
    public MaterialCheckBox optionCheckBox;
    public String morseCode;
    public int lightMode;
    public AppCompatSeekBar sosSeekBar;
    public s_2 adLoader;
    /**
     * Static, so it is shared across instances and with SosScreenActivity, which also writes it;
     * both onDestroy methods set it back to 0.
     */
    public static int sosStatus;

    /**
     * Queues an AssetPackRunnable for the given activity on its uiHandler with a 1 ms delay, so
     * the work runs on a later pass of the main loop rather than inside the caller. Calling
     * getClass first makes a null activity fail here with NullPointerException.
     */
    public static void postFlashTask(SosActivity activity) {
        activity.getClass();
        AssetPackRunnable runnable = new AssetPackRunnable(activity, 5);
        activity.uiHandler.postDelayed(runnable, 1L);
    }



    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sos);
        MaterialToolbar toolbar = findViewById(R.id.toolbar_sos);
        setSupportToolbar(toolbar);
        SupportBar actionBar = getSupportBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpEnabled(true);
            actionBar.showHome();
        }
        Objects.requireNonNull(sosHelper);
        SharedPreferences prefs = getSharedPreferences("OACdEKPAqn", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Defaults to 1 when nothing is stored. Modes 1 and 3 build a Camera1Torch, and modes 2
        // and 4 build a CameraController on Lollipop and later; any other value, or 2 or 4 below
        // Lollipop, leaves both controllers null.
        lightMode = prefs.getInt("5I69UsLBnp", 1);
        if (lightMode == 1 || lightMode == 3) {
            flashController = new Camera1Torch(0);
        } else if ((lightMode == 2 || lightMode == 4) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            camera2Controller = new CameraController();
        }
        SurfaceView previewSurface = findViewById(R.id.sv_preview);
        AppCompatButton toggleButton = findViewById(R.id.buttonsos);
        sosToggle = findViewById(R.id.toggleButtonsos);
        TextInputEditText morseEditText = findViewById(R.id.editTextsos);
        ledSwitch = findViewById(R.id.switch_led_sos);
        optionCheckBox = findViewById(R.id.checkBoxsos);
        sosSeekBar = findViewById(R.id.seekBarsos);
        if (!new FlagManager(this).isSecondaryFlagSet()) {
            AdUnitIdSource adUnitIdSource = new AdUnitIdSource();
            FrameLayout adContainer = findViewById(R.id.ly_ad_sos);
            adLoader = new s_2(this, adUnitIdSource.getAdUnit(10), adContainer);
            adLoader.g();
        }
        // Modes 2, 3 and 4 register for preview surface events, but surfaceCreated only publishes
        // the holder in modes 3 and 4; mode 2 registers the callback and then ignores it.
        if (lightMode == 2 || lightMode == 3 || lightMode == 4) {
            previewSurface.getHolder().addCallback(this);
        }
        morseTextHelper = new MultiHandler(morseEditText, 26);
        toggleButton.setOnClickListener(new ClickHandler(this, 7));
        // The LED listener is attached before the stored value is applied, so setChecked fires it
        // when the stored value differs from the layout's state. The checkbox and seek bar get
        // their values before their listeners, so restoring them notifies nothing.
        ledSwitch.setOnCheckedChangeListener(new SosCheckedListener(this, 0));
        ledSwitch.setChecked(prefs.getBoolean("hEJHldMoLv", true));
        optionCheckBox.setChecked(prefs.getBoolean("aRLaSXKpwD", false));
        optionCheckBox.setOnCheckedChangeListener(new SosCheckedListener(this, 1));
        sosSeekBar.setProgress(prefs.getInt("raJlLyuSiU", 0));
        sosSeekBar.setOnSeekBarChangeListener(new ActivitySeekBarListener(this, 4));
        sosToggle.setOnCheckedChangeListener(new SosCheckedListener(this, 2));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (sosToggle.isChecked()) {
                    // Mode 2 or 4 below Lollipop matches neither branch, so a grant starts
                    // nothing.
                    if (lightMode == 1 || lightMode == 3) {
                        flashController.start(ledSwitch.isChecked(), new ToggleCallbacks(this, 1));
                    } else if ((lightMode == 2 || lightMode == 4) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        camera2Controller.start(ledSwitch.isChecked(), new CameraStartCallback(this, 25));
                    }
                }
            } else {
                sosToggle.setChecked(false);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Pending uiHandler work, sosStatus and morseCode are reset only when the toggle is on at
        // destruction.
        if (sosToggle.isChecked()) {
            uiHandler.removeCallbacksAndMessages(null);
            sosStatus = 0;
            morseCode = null;
        }
        if (flashController != null) {
            flashController.release();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && camera2Controller != null) {
            camera2Controller.release();
        }
        // Clears the static holder set in surfaceCreated so that it does not outlive this
        // activity's surface.
        if (AdDeletionConfig.surfaceHolder != null) {
            AdDeletionConfig.surfaceHolder = null;
        }
        if (adLoader != null) {
            adLoader.c();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override 
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // After onBackPressed finishes the activity, the item still goes to super.
        return super.onOptionsItemSelected(item);
    }

    @Override 
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override 
    public final void surfaceCreated(SurfaceHolder holder) {
        if (lightMode == 3 || lightMode == 4) {
            AdDeletionConfig.surfaceHolder = holder;
        }
    }

    @Override 
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }
}
