package app.flashlight.listeners;

import android.hardware.Camera;
import android.widget.SeekBar;

import crash.CrashLogger;
import app.tasks.BaseActivity;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.CameraLightActivity;
import quavotro.flashlight.ui.activities.DiscoLightActivity;
import quavotro.flashlight.ui.activities.PurchaseActivity;
import quavotro.flashlight.ui.activities.ShakeLightActivity;
import quavotro.flashlight.ui.activities.SosActivity;
import quavotro.flashlight.ui.activities.SoundLightActivity;

/**
 * Listener for the SeekBars of several screens.
 *
 * <p>This listener handles multiple modes using the {@code mode} field:
 * <ul>
 *     <li>mode 0: Set Zoom level. Updates zoom for the camera.</li>
 *     <li>mode 1: Save Disco Light Speed. Updates speed ui view and stores the updated value in shared preference.</li>
 *     <li>mode 2: Update Price. Shows the price label for the seek bar position.</li>
 *     <li>mode 3: Save Shake Sensitivity. Updates the threshold and sensitivity ui view and stores the value in shared preference.</li>
 *     <li>mode 4: Save SOS Value. Stores the updated value in shared preference.</li>
 *     <li>other modes: Save Sound Sensitivity. Updates sensitivity ui view and stores the value in shared preference.</li>
 * </ul>
 */
public final class ActivitySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final BaseActivity activity;

    public final int mode;

    public ActivitySeekBarListener(BaseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each mode casts activity to one screen type. A mismatch throws ClassCastException, which
        // is caught only in mode 0.
        switch (mode) {
            case 0: // Set zoom level
                // Progress is used directly as the zoom value. A value outside the camera's
                // supported range makes setParameters throw, and the failure is caught and logged.
                try {
                    CameraLightActivity activity = (CameraLightActivity) this.activity;
                    Camera.Parameters params = activity.torchController.parameters;
                    params.setZoom(progress);
                    Camera cam = activity.torchController.camera;
                    cam.setParameters(params);
                } catch (Exception e) {
                    CrashLogger.getInstance().logException(e);
                }
                break;
            case 1: // Save disco light speed
                DiscoLightActivity discoActivity = (DiscoLightActivity)activity;
                // The label shows progress + 1, so the speed reads from 1. The stored value is the
                // raw progress. The label reads the activity's speedSeekBar, not the seekBar
                // argument.
                discoActivity.speedText.setText(discoActivity.getResources().getString(R.string.discolightspeed) + " " + (discoActivity.speedSeekBar.getProgress() + 1));
                discoActivity.prefsEditor.putInt(
                        "yjSSeGCQtL", progress
                ).apply();
                break;
            case 2: // Apply selected price
                PurchaseActivity purchasePriceActivity = (PurchaseActivity) activity;
                // Progress indexes priceLabels directly. The bar's maximum must be below the array
                // length, or this throws.
                purchasePriceActivity.priceText.setText(purchasePriceActivity.priceLabels[seekBar.getProgress()]);
            break;
            case 3: // Save shake sensitivity
                ShakeLightActivity shakeActivity = (ShakeLightActivity) activity;
                // Threshold is (progress + 1) * 1000, as the screen sets it at start. Progress 0
                // gives 1000 and progress 3 gives 4000. The label shows progress + 1.
                shakeActivity.sensitivityThreshold = (shakeActivity.sensitivitySeekBar.getProgress() + 1) * 1000;
                shakeActivity.statusText.setText(shakeActivity.getResources().getString(R.string.shakelightsensitivity) + " " + (shakeActivity.sensitivitySeekBar.getProgress() + 1));
                shakeActivity.editor.putInt(
                    "mgAqSEBMKM", progress
                ).apply();
                break;
            case 4: // Save SOS value
                SosActivity sosActivity = (SosActivity) activity;
                // The SOS value is only stored; nothing on screen changes.
                sosActivity.prefsEditor.putInt(
                        "raJlLyuSiU", progress
                ).apply();
                break;
            default: // Save sound sensitivity
                SoundLightActivity soundActivity = (SoundLightActivity) activity;
                // The label shows progress + 1. The stored value is the raw progress.
                soundActivity.statusText.setText(soundActivity.getResources().getString(R.string.soundlightsensitivity) + " " + (soundActivity.sensitivitySeekBar.getProgress() + 1));
                soundActivity.prefsEditor.putInt(
                        "uPGJgdbfsn", progress
                );
                soundActivity.prefsEditor.apply();
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
