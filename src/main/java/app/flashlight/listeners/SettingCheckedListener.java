/*
 * Saves a settings switch's new state to shared preferences on every change, including changes
 * made from code; kind 0 writes one key and every other kind a second key, both through the
 * activity's shared editor.
 */
package app.flashlight.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import quavotro.flashlight.ui.activities.SettingActivity;

import java.util.Objects;

public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingActivity activity;
    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                // Throws NullPointerException before the write if guard is null, leaving the
                // preference unchanged.
                Objects.requireNonNull(activity.guard);
                activity.editor.putBoolean("AghRmKVXEu", isChecked);
                activity.editor.apply();
                return;
            }
            default: {
                SharedPreferences.Editor editor = activity.editor;
                Objects.requireNonNull(activity.guard);

                editor.putBoolean("dQmqjOAZCh", isChecked).apply();
                return;
            }
        }
    }

    public SettingCheckedListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
