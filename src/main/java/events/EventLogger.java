/*
 * Serves as both a choice-dialog listener and a toolbar menu listener, with kind and target
 * deciding what each call means. onAccept acts only for kind 24 and returns for every other kind.
 * onMenuItemClick always casts target to ToolbarActionBar, so attaching it with any other target
 * throws ClassCastException.
 */
package events;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toolbar;

import app.tasks.ToolbarActionBar;

import dialog.ChoiceListener;

import quavotro.flashlight.ui.activities.SettingActivity;

/**
 * Merged callbacks, picked by kind: 2 forwards toolbar menu clicks of a ToolbarActionBar to its
 * window callback, 24 is the overlay-permission prompt of SettingActivity. send() is the
 * analytics side; it drops the event bundle.
 */
public final class EventLogger implements ChoiceListener, Toolbar.OnMenuItemClickListener {

    public final Object target;
    public final int kind;

    @Override
    public final void onAccept() {
        switch (kind) {
            case 24: {
                // Opens this app's page of the overlay permission. Started from the activity, so
                // no new-task flag is needed.
                SettingActivity activity = (SettingActivity) target;
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                // Overlay permission has no runtime prompt: the user grants it on this system
                // page, and the outcome is not read back here.
                activity.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onDecline() {
        // Nothing to undo here: the dialog's cancel handler resets the switch.
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The item is passed as an options-panel selection, so the window callback treats it like
        // an options-menu item, and its boolean result becomes the click's handled flag.
        return ((ToolbarActionBar) target).windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }

    /**
     * Drops the event bundle: this app sends no analytics.
     */
    public final void send(Bundle params) {
    }

    public EventLogger(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
