/*
 * Handles the LED switch of the shake and sound screens. target must match kind, a
 * ShakeLightActivity for kind 1 and a SoundLightActivity for any other kind, or the cast throws
 * ClassCastException.
 */
package switches;

import android.widget.CompoundButton;

import quavotro.flashlight.ui.activities.ShakeLightActivity;
import quavotro.flashlight.ui.activities.SoundLightActivity;

/**
 * LED switch listener of the sensor screens: kind 1 serves the shake light, kind 2 the sound
 * light. The LED choice applies when the camera opens, so a running light is stopped before the
 * new value is saved.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Object target;
    public final int kind;

    public CheckedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 1: {
                ShakeLightActivity activity = (ShakeLightActivity) target;
                // The screen's own toggle decides, so a light that is already off is left alone.
                if (activity.toggleButton.isChecked()) {
                    activity.stopShake();
                }
                activity.editor.putBoolean("BZHbDtzGaB", isChecked).apply();
                return;
            }
            default: {
                SoundLightActivity activity = (SoundLightActivity) target;
                if (activity.soundToggle.isChecked()) {
                    activity.stopAll();
                }
                // Each screen keeps its LED choice under its own key and writes it through its own
                // editor.
                activity.prefsEditor.putBoolean("ejRMkPu6jO", isChecked).apply();
                return;
            }
        }
    }
}
