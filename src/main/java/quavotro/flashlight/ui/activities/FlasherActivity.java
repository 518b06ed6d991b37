/*
 * Runs a flasher screen. onCreate picks the torch backend once from the stored mode: modes 1 and 3
 * build a Camera1Torch, and modes 2 and 4 build a CameraController on Lollipop or later. Both are
 * handed to a FlagManager, which onDestroy releases. The seek bars, toggle, LED switch and screen
 * button send their events to listener objects built with this activity and an index. A granted
 * result for request 111 starts whichever backend exists. Modes 3 and 4 also publish the preview
 * surface holder in the static AdDeletionConfig.surfaceHolder, and onDestroy clears it.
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
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Camera1Torch;
import androidx.emoji2.text.s_2;

import com.google.android.material.appbar.MaterialToolbar;

import settings.Flag;

import app.tasks.BaseActivity;
import app.tasks.MultiAdapter;

import app.textinput.ClickHandler;

import quavotro.flashlight.R;
import quavotro.flashlight.customads.AdUnitIdSource;

import app.connection.ConnectionCallback;

import flash.camera.CameraController;

import app.ads.AdDeletionConfig;

import app.prefs.FlagManager;

import app.flashlight.listeners.FlasherCheckedChangeListener;
import app.flashlight.listeners.FlasherSeekBarListener;

import appbar.ActionBarHelper;

import app.tasks.TaskCallback;

public class FlasherActivity extends BaseActivity implements SurfaceHolder.Callback {

    public final Flag flag = new Flag();
    public Camera1Torch cameraFlasher;
    public CameraController camera2Flasher;
    /**
     * Stored mode, defaulting to 1. It decides which backend field is non-null and whether the
     * preview surface is used.
     */
    public int flashMode;
    public FlagManager flashController;
    public SwitchCompat ledSwitch;
    /**
     * Stays null when the secondary flag is set, so onDestroy has to null-check it.
     */
    public s_2 adBanner;
    public ToggleButton flashToggle;
    public SharedPreferences.Editor prefsEditor;
    public final ConnectionCallback bufferPool = new ConnectionCallback(5);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flasher);
        MaterialToolbar toolbar = findViewById(R.id.toolbar_flasher);
        setSupportActionBar(toolbar);
        ActionBarHelper actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.showHomeButton();
        }
        SharedPreferences sharedPreferences = getSharedPreferences("OACdEKPAqn", MODE_PRIVATE);
        prefsEditor = sharedPreferences.edit();
        flashMode = sharedPreferences.getInt("5I69UsLBnp", 1);
        // At most one backend is built. For modes 2 and 4 below Lollipop, or for any other mode
        // value, both stay null.
        if (flashMode == 1 || flashMode == 3)
            cameraFlasher = new Camera1Torch(0);
        else if ((flashMode == 2 || flashMode == 4) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            camera2Flasher = new CameraController();
        // Receives both backend references, one or both of which may be null.
        flashController = new FlagManager(this, cameraFlasher, camera2Flasher);
        SurfaceView previewCameraFlasher = findViewById(R.id.sv_preview);
        ledSwitch = findViewById(R.id.switch_led_flasher);
        AppCompatSeekBar seekBarLowFlasher = findViewById(R.id.seekBar);
        AppCompatSeekBar seekBarHighFlasher = findViewById(R.id.seekBar2);
        flashToggle = findViewById(R.id.toggleButtonflasher);
        AppCompatButton buttonScreenFlasher = findViewById(R.id.buttonscreenflasher);
        // The banner is only created and started while the secondary flag is clear.
        if (!new FlagManager(this).isSecondaryFlagSet()) {
            AdUnitIdSource adUnitIdSource = new AdUnitIdSource();
            FrameLayout layout = findViewById(R.id.ly_ad_flasher);
            adBanner = new s_2(this, adUnitIdSource.getAdUnit(8), layout);
            adBanner.g();
        }
        // The holder is only captured in modes 3 and 4, through surfaceCreated.
        if (flashMode == 3 || flashMode == 4)
            previewCameraFlasher.getHolder().addCallback(this);
        // Both bars restore a stored progress, defaulting to 50. Progress is set before each
        // listener is attached, so restoring it does not notify the listener.
        seekBarLowFlasher.setProgress(sharedPreferences.getInt(
                "xTFSiTVwqz",
                50
        ));
        seekBarLowFlasher.setOnSeekBarChangeListener(new FlasherSeekBarListener(this, 0));
        seekBarHighFlasher.setProgress(sharedPreferences.getInt(
                "hMePyogwel",
                50
        ));
        seekBarHighFlasher.setOnSeekBarChangeListener(new FlasherSeekBarListener(this, 1));
        flashToggle.setOnCheckedChangeListener(new FlasherCheckedChangeListener(this, 0));
        buttonScreenFlasher.setOnClickListener(new ClickHandler(this, 4));
        // Unlike the seek bars, the listener is attached before the stored value (default true) is
        // applied. The listener therefore fires whenever that value differs from the switch's
        // current state.
        ledSwitch.setOnCheckedChangeListener(new FlasherCheckedChangeListener(this, 1));
        ledSwitch.setChecked(
                sharedPreferences.getBoolean(
                        "RLdxAyRpRa",
                        true
                )
        );
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 111:
                // An empty result array (a cancelled request) counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (flashToggle.isChecked()) {
                        // The backend only starts if the user already turned the toggle on while
                        // the permission was pending. The LED switch state is passed through to
                        // it.
                        if (flashMode == 1 || flashMode == 3)
                            cameraFlasher.start(ledSwitch.isChecked(), new TaskCallback(this, 19));
                        else if ((flashMode == 2 || flashMode == 4) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            camera2Flasher.start(ledSwitch.isChecked(), new MultiAdapter(this, 21));
                    }
                } else {
                    // A denial turns the toggle back off, which notifies its
                    // FlasherCheckedChangeListener.
                    flashToggle.setChecked(false);
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        // Release only happens while the toggle is on.
        if (flashToggle.isChecked())
            flashController.release();
        // The static holder is cleared so the destroyed preview surface is not kept after this
        // screen ends.
        if (AdDeletionConfig.surfaceHolder != null)
            AdDeletionConfig.surfaceHolder = null;
        if (adBanner != null)
            adBanner.c();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the screen through onBackPressed, but the superclass result is
        // still returned.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // This field is static, so the last activity whose surface was created overwrites the
        // holder.
        if (flashMode == 3 || flashMode == 4)
            AdDeletionConfig.surfaceHolder = holder;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {

    }
}
