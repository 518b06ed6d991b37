/*
 * Runs a sound-triggered light screen. It uses either a Camera1Torch or, on Lollipop and later, a
 * CameraController, picked from a stored mode, and hands both references to a SoundDetector.
 * onCreate restores the sensitivity seek bar and LED switch from shared preferences and wires the
 * seek bar, toggle and switch to listeners given this activity. requestFlash starts the chosen
 * controller once both results for request code 111 are grants. stopAll tears the controller,
 * detector, animator and ConnectionCallback down and unchecks the toggle. In modes 3 and 4 the
 * preview SurfaceHolder is shared through the static AdDeletionConfig.surfaceHolder until
 * onDestroy clears it.
 */
package quavotro.flashlight.ui.activities;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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

import app.ads.AdDeletionConfig;
import app.flashlight.listeners.ActivitySeekBarListener;
import app.prefs.FlagManager;
import app.tasks.BaseActivity;
import app.tasks.ButtonAnimator;
import app.tasks.MultiAdapter;
import app.textinput.ClickHandler;
import settings.Flag;
import flash.camera.CameraController;
import app.events.EventLogger;
import app.connection.ConnectionCallback;
import switches.CheckedListener;

import quavotro.flashlight.R;
import quavotro.flashlight.customads.AdUnitIdSource;

import sound.SoundDetector;

import actionbar.SupportBar;

import java.util.Objects;

public class SoundLightActivity extends BaseActivity implements SurfaceHolder.Callback {
    public final Flag soundHelperBase = new Flag();
    public ToggleButton soundToggle;
    public TextView statusText;
    public SwitchCompat ledSwitch;
    public SharedPreferences.Editor prefsEditor;
    public CameraController camera2Controller;
    public Camera1Torch flashController;
    public ConnectionCallback soundHelper;
    public AppCompatSeekBar sensitivitySeekBar;
    public s_2 adLoader;
    public SoundDetector soundController;
    /**
     * Final but assigned in the instance initializer below, which runs before any constructor
     * body, so it is ready before onCreate.
     */
    final public ButtonAnimator animator;
    public int mode;
    /**
     * A static final with no initializer here; the static block assigns it 0.
     */
    final public static int defaultMode;


    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_soundlight);
        setSupportToolbar(findViewById(R.id.toolbar_soundlight));
        SupportBar actionBar = getSupportBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpEnabled(true);
            actionBar.showHome();
        }
        Objects.requireNonNull(soundHelperBase);
        SharedPreferences prefs = getSharedPreferences("OACdEKPAqn", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Defaults to 1. Modes 1 and 3 create a Camera1Torch, modes 2 and 4 a CameraController on
        // Lollipop and later; in each case the other controller stays null.
        mode = prefs.getInt("5I69UsLBnp", 1);
        if (mode == 1 || mode == 3) {
            flashController = new Camera1Torch(0);
        } else if ((mode == 2 || mode == 4) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            camera2Controller = new CameraController();
        }
        soundHelper = new ConnectionCallback(5);
        // Gets both controller references, so at least one of them is null.
        soundController = new SoundDetector(this, flashController, camera2Controller);
        SurfaceView surfaceView = findViewById(R.id.sv_preview);
        statusText = findViewById(R.id.textViewshakesensivity);
        sensitivitySeekBar = findViewById(R.id.seekBarsoundsensivity);
        soundToggle = findViewById(R.id.btn_soundlight);
        ledSwitch = findViewById(R.id.switch_led_soundlight);
        FrameLayout animationLayout = findViewById(R.id.ly_soundlight_anim);
        if (!new FlagManager(this).isSecondaryFlagSet()) {
            AdUnitIdSource adUnitIdSource = new AdUnitIdSource();
            FrameLayout adContainer = findViewById(R.id.ly_ad_soundlight);
            adLoader = new s_2(this, adUnitIdSource.getAdUnit(3), adContainer);
            adLoader.g();
        }
        // Unlike SosActivity, only modes 3 and 4 register for surface events, the same modes in
        // which surfaceCreated stores the holder.
        if (mode == 3 || mode == 4) {
            surfaceView.getHolder().addCallback(this);
        }
        animator.attach(animationLayout);
        // The stored progress is applied before the listener is attached, so restoring it does not
        // notify ActivitySeekBarListener.
        sensitivitySeekBar.setProgress(prefs.getInt("uPGJgdbfsn", 0));
        sensitivitySeekBar.setOnSeekBarChangeListener(new ActivitySeekBarListener(this, 5));
        soundToggle.setOnClickListener(new ClickHandler(this, 8));
        // Set before the listener is added, so the restored state does not fire CheckedListener.
        ledSwitch.setChecked(prefs.getBoolean("ejRMkPu6jO", true));
        ledSwitch.setOnCheckedChangeListener(new CheckedListener(this, 2));
    }

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts the flash only when request code 111 comes back with both the first and second
        // results granted; a denial of either does nothing here.
        if (requestCode == 111 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) requestFlash();
    }

    public final void onDestroy() {
        // Stops the detector before the controllers it holds are released.
        soundController.stop();
        if (flashController != null) flashController.release();
        // Clean up camera2 resources
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && camera2Controller != null) camera2Controller.release();
        if (AdDeletionConfig.surfaceHolder != null) AdDeletionConfig.surfaceHolder = null;
        if (adLoader != null) adLoader.c();
        super.onDestroy();
    }

    public final void onBackPressed() {
        finish();
    }

    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public final void surfaceCreated(SurfaceHolder holder) {
        if (mode == 3 || mode == 4) AdDeletionConfig.surfaceHolder = holder;
    }

    public final void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Each branch tears things down in the same order: animator, callback, detector, controller,
     * and then the status text. Mode 1 or 3 releases the Camera1Torch, and mode 2 or 4 on Lollipop
     * or later releases the CameraController. Any other case returns at once without touching
     * anything.
     */
    public final void stopAll() {
        if (mode == 1 || mode == 3) {
            animator.stop();
            soundHelper.reset();
            soundController.stop();
            flashController.release();
            statusText.setText(getResources().getString(R.string.click_for_active));
            if (!soundToggle.isChecked()) return;
        } else {
            if ((mode != 2 && mode != 4) || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
            animator.stop();
            soundHelper.reset();
            soundController.stop();
            camera2Controller.release();
            statusText.setText(getResources().getString(R.string.click_for_active));
            if (!soundToggle.isChecked()) return;
        }
        // Reached only when the toggle is still checked. The toggle uses a click listener, so this
        // programmatic uncheck does not re-enter the click handler.
        soundToggle.setChecked(false);
    }

    /**
     * Starts whichever controller matches the mode, passing the LED switch state. If the mode
     * matches neither, or is 2 or 4 below Lollipop, nothing starts.
     */
    public final void requestFlash() {
        if (mode == 1 || mode == 3) {
            flashController.start(ledSwitch.isChecked(), new MultiAdapter(this, 23));
        } else if ((mode == 2 || mode == 4) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            camera2Controller.start(ledSwitch.isChecked(), new EventLogger(this, 26));
        }
    }

    static {
        defaultMode = 0;
    }

    {
        try {
            this.animator = new ButtonAnimator(22);
        } catch (Throwable throwable) {
            // Passes any throwable from the ButtonAnimator constructor on unchanged, checked or
            // not, without a throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable leaves as is. The
        // RuntimeException return type exists only so callers can write throw; the method never
        // returns normally.
        throw (T) thrown;
    }
}
