/*
 * Pairs a SettingActivity with a kind that tells which settings prompt a dialog's cancel closed;
 * the class only holds this pair and does nothing itself.
 */
package app.flashlight.listeners;

import quavotro.flashlight.ui.activities.SettingActivity;

/**
 * Tells a MessageDialog's cancel handler which settings prompt it closes: kind 0 the accessibility
 * consent, 1 the overlay permission. Both reset the volume-button switch of activity.
 */
public final class ActionHandler {

    public final SettingActivity activity;
    public final int kind;

    public ActionHandler(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
