/*
 * Decides where the consent dialog's accept leads by reading the checkbox flag that
 * toggle.CheckedListener stores; kind is kept but never read.
 */
package tasks;

import android.content.Intent;
import android.provider.Settings;

import dialog.AccessibilityDialog;
import dialog.ChoiceListener;

import quavotro.flashlight.ui.activities.SettingActivity;

import toggle.CheckedListener;

/**
 * Answer to the volume-button consent dialog of the settings screen (kind 20, the only kind
 * created).
 */
public final class TaskHelper implements ChoiceListener {

    public final SettingActivity target;
    public final int kind;

    public TaskHelper(SettingActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The user agreed, so the accessibility steps begin; their last step opens the system
     * accessibility settings. A ticked "Don't show this again" box skips the steps and opens
     * those settings at once.
     */
    @Override
    public final void onAccept() {
        SettingActivity activity = target;
        // The flag defaults to false, so the steps show every time until the box has been ticked
        // once.
        if (activity.prefs.getBoolean(CheckedListener.PROMPT_CHECKED_KEY, false)) {
            activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            return;
        }
        // The dialog gets the volume-button switch so that its steps can reach it.
        new AccessibilityDialog(activity, activity.switchVolumeButton, 0).show();
    }

    /**
     * Nothing to do: the dialog's cancel listener puts the switch back.
     */
    @Override
    public final void onDecline() {
    }
}
