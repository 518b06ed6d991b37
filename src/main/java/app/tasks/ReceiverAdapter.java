/*
 * BroadcastReceiver that dispatches by kind. Kind 9 passes the broadcast straight to a
 * ManagedReceiver, and every other kind treats target as MainActivity and copies the shared torch
 * flag onto its controls. The one-argument constructor builds the MainActivity kind. Nothing here
 * turns the torch on or off.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.AdDeletionConfig;
import app.flashlight.listeners.ToggleCheckedListener;

import quavotro.flashlight.ui.activities.MainActivity;

import receiver.ManagedReceiver;

/**
 * The platform receiver behind two callers. Kind 0 is MainActivity's "update_main_ui_tag"
 * receiver: it brings the LED toggle, the button animation and the timer toggle in line with the
 * torch. Kind 9 forwards to a ManagedReceiver.
 */
public final class ReceiverAdapter extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public ReceiverAdapter(MainActivity activity) {
        this(activity, 0, 0);
    }

    public ReceiverAdapter(Object target, int kind, int unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 9:
                ((ManagedReceiver) target).onReceive(context, intent);
                return;
            default: {
                MainActivity activity = (MainActivity) target;
                // The flag is read when the broadcast is delivered, not taken from the intent, so
                // the screen shows the torch as it is at that moment.
                if (AdDeletionConfig.torchOn) {
                    // setChecked on a toggle that is already checked does not call its change
                    // listener, so a repeated broadcast while the light is on changes nothing.
                    activity.ledToggle.setChecked(true);
                    activity.flashHelper.start();
                    return;
                }
                // The service has stopped, or is still opening the camera: the screen shows off.
                // Nothing here stops the service, so a light that is starting comes on, and the
                // service says so again once its torch is on.
                activity.ledToggle.setChecked(false);
                activity.flashHelper.stop();
                if (activity.timerToggle.isChecked()) {
                    // Unchecked without its listener, whose stopFlash would stop the service.
                    activity.timerToggle.setOnCheckedChangeListener(null);
                    // The off text is set before unchecking, so the toggle shows the cleared timer
                    // as soon as it turns off.
                    activity.timerToggle.setTextOff("- : -");
                    activity.timerToggle.setChecked(false);
                    // A new ToggleCheckedListener of kind 0 is attached, so later taps on the
                    // timer toggle reach it.
                    activity.timerToggle.setOnCheckedChangeListener(new ToggleCheckedListener(activity, 0));
                }
            }
        }
    }
}
