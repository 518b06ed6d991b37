/*
 * Reacts to two main-screen switches. Kind 0 stops the torch and resets the timer toggle's off
 * text when unchecked; checking does nothing here. Other kinds first turn a lit torch off and then
 * save the new switch state.
 */
package app.flashlight.listeners;

import android.widget.CompoundButton;

import quavotro.flashlight.ui.activities.MainActivity;

import app.ads.AdDeletionConfig;

import java.util.Objects;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;
    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                if (!isChecked) {
                    activity.stopFlash();
                    activity.timerToggle.setTextOff("- : -");
                }
                return;
            }
            default: {
                // A lit torch is stopped directly when no timer runs, or by unchecking the timer
                // toggle when one does.
                if (AdDeletionConfig.torchOn) {
                    if (!activity.timerToggle.isChecked())
                        activity.stopFlash();
                    else
                        activity.timerToggle.setChecked(false);
                }
                Objects.requireNonNull(activity.prefsHelper);
                // Saved whether or not the torch was on.
                activity.prefsEditor.putBoolean("PXJQVC6lEW", isChecked);
                activity.prefsEditor.apply();
                return;
            }
        }
    }

    public ToggleCheckedListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
