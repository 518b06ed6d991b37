/*
 * Routes each tap on a settings row or switch to one SettingActivity action picked by kind.
 * Light-source rows select a source by the id of their row, switch rows toggle or click their
 * switch, and the language row opens a dialog.
 */
package listeners;

import android.view.View;

import dialog.LanguageDialog;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.SettingActivity;

/**
 * One instance per settings row or switch; kind picks the row, as SettingActivity wires them.
 */
public final class SettingClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 0 and 6 pick the light source by the id of their row, and every kind not
            // listed falls to the front LED.
            case 0: {
                // Screen as the light source of the volume buttons
                activity.selectLightSource(R.id.ly_source_screen);
                return;
            }
            case 1: {
                // The volume-button switch has already toggled itself; the overlay and
                // accessibility checks decide what happens next.
                activity.checkOverlayPermission();
                return;
            }
            case 2: {
                // The row toggles its switch, whose checked listener stores the value.
                activity.switchVibrate.toggle();
                return;
            }
            case 3: {
                // Each tap builds a new dialog, and nothing here keeps the previous one.
                new LanguageDialog(activity).show();
                return;
            }
            case 4: {
                // performClick toggles the switch and then runs its click listener (kind 1), so
                // the row behaves like a tap on the switch itself.
                activity.switchVolumeButton.performClick();
                return;
            }
            case 5: {
                // toggle() changes the switch without running its click listener, unlike the
                // performClick of kind 4.
                activity.switchScreenOff.toggle();
                return;
            }
            case 6: {
                activity.selectLightSource(R.id.ly_source_back_led);
                return;
            }
            default: {
                activity.selectLightSource(R.id.ly_source_front_led);
                return;
            }
        }
    }

    public SettingClickListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
