/*
 * Saves the SOS screen's LED and loop choices and starts or stops the SOS light when its toggle
 * changes. Starting needs the camera permission and then opens the light through the controller
 * that matches the activity's lightMode. Stopping clears the UI handler, the static status and the
 * code, and releases whichever controller exists.
 */
package listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.CompoundButton;

import app.compat.PermissionChecker;
import app.onboarding.ToggleCallbacks;
import callbacks.CameraStartCallback;

import quavotro.flashlight.ui.activities.SosActivity;

/**
 * Checked-change listener of the SOS screen. Kind 0 is the LED switch, kind 1 the loop box and
 * kind 2 the SOS toggle.
 */
public final class SosCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SosActivity activity;
    public final int kind;

    public SosCheckedListener(SosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SosActivity act = activity;
        switch (kind) {
            case 0:
                // The LED choice applies when the camera opens, so a running SOS is stopped
                // before the new value is saved.
                if (act.sosToggle.isChecked()) {
                    // Unchecking the toggle runs this listener again with kind 2, which stops the
                    // light before the new value is written.
                    act.sosToggle.setChecked(false);
                }
                act.prefsEditor.putBoolean("hEJHldMoLv", isChecked).apply();
                return;
            case 1:
                // The loop box is read at the end of each run, so it only needs saving.
                act.prefsEditor.putBoolean("aRLaSXKpwD", isChecked).apply();
                return;
            default:
                // The click sound plays on every change of the toggle, on or off, and also before
                // a permission request.
                act.connectionCallback.play();
                if (isChecked) {
                    // Without the camera permission nothing starts; onRequestPermissionsResult
                    // opens the light on a grant, or unchecks the toggle.
                    if (PermissionChecker.checkSelfPermission(act, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        // The toggle stays checked while the request is pending.
                        PermissionChecker.requestPermissions(act, new String[]{Manifest.permission.CAMERA}, 111);
                        return;
                    }
                    // Same mode split as onCreate: the flash task is posted once the light is ready.
                    if (act.lightMode == 1 || act.lightMode == 3) {
                        act.flashController.start(act.ledSwitch.isChecked(), new ToggleCallbacks(act, 1));
                    } else if ((act.lightMode == 2 || act.lightMode == 4) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        act.camera2Controller.start(act.ledSwitch.isChecked(), new CameraStartCallback(act, 25));
                    }
                } else {
                    // Stops the Morse loop where it stands and releases the light, which also
                    // turns it off.
                    act.uiHandler.removeCallbacksAndMessages(null);
                    // sosStatus is static, so every SosActivity instance sees the reset.
                    SosActivity.sosStatus = 0;
                    act.morseCode = null;
                    // Either controller may be null, so each one is checked before release.
                    if (act.flashController != null) {
                        act.flashController.release();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && act.camera2Controller != null) {
                        act.camera2Controller.release();
                    }
                }
                return;
        }
    }
}
