/*
 * Handles cancellation of several dialogs through one class: kind picks the branch and the type
 * that target is cast to, so a kind paired with the wrong target throws ClassCastException. The
 * branches reset a switch, recreate the settings screen, or bump a prompt counter in shared
 * preferences and close the screen.
 */
package app.flashlight.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.widget.SwitchCompat;

import dialog.AccessibilityDialog;
import dialog.AccessibilityPromptDialog;
import dialog.MessageDialog;
import dialog.RateDialog;

import quavotro.flashlight.services.MediaButtonsService;
import quavotro.flashlight.ui.activities.MainActivity;
import quavotro.flashlight.ui.activities.SettingActivity;

import java.util.Objects;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final Object target;
    public final int kind;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Kind 0 pairs with the timer picker opened by MainActivityClickListener: cancelling
        // leaves the timer off by unchecking its toggle.
        switch (kind) {
            case 0: {
                ((MainActivity) target).timerToggle.setChecked(false);
                return;
            }
            case 1: {
                ((SettingActivity) target).recreate();
                MainActivity.needsRecreate = true;
                return;
            }
            // Kinds 2 to 5 put a switch back to MediaButtonsService.isRunning, so after a
            // cancelled dialog it matches whether the service is running.
            case 2: {
                ((AccessibilityDialog) target).toggle
                        .setChecked(MediaButtonsService.isRunning);
                return;
            }
            case 3: {
                ((AccessibilityDialog) target).toggle
                        .setChecked(MediaButtonsService.isRunning);
                return;
            }
            case 4: {
                ((SwitchCompat) ((AccessibilityPromptDialog) target).activity)
                        .setChecked(MediaButtonsService.isRunning);
                return;
            }
            case 5: {
                MessageDialog dialog = (MessageDialog) target;
                // With no resultCallback set, cancelling changes nothing.
                if (dialog.resultCallback != null) {
                    ActionHandler action = dialog.resultCallback;
                    switch(action.kind) {
                        case 0:
                            action.activity.switchVolumeButton.setChecked(MediaButtonsService.isRunning);
                            break;

                        default:
                            action.activity.switchVolumeButton.setChecked(MediaButtonsService.isRunning);
                            break;
                    }
                }
                return;
            }
            case 6: {
                AccessibilityPromptDialog prompt = (AccessibilityPromptDialog) target;
                SharedPreferences prefs = (SharedPreferences) prompt.prefs;
                Objects.requireNonNull(prompt.tracker);
                // A missing key reads as 0, so the first cancel stores 1 and each later cancel
                // adds one.
                int prev = prefs.getInt("ih676hkKFW", 0);
                prompt.editor.putInt("ih676hkKFW", prev + 1).apply();
                ((Activity) prompt.activity).finish();
                return;
            }
            default: {
                RateDialog dialog = (RateDialog) target;
                Objects.requireNonNull(dialog.tracker);
                // The same counter key that the rate action in MainActivityClickListener sets to
                // 6; each cancel here adds one, e.g. 2 becomes 3.
                int prev = dialog.prefs.getInt("hd7P8iuhJf", 0);
                dialog.editor.putInt("hd7P8iuhJf", prev + 1).apply();
                // Drops every pending callback and message on the dialog's handler before
                // finishing, so none of them run after the activity is finished.
                dialog.handler.removeCallbacksAndMessages(null);
                dialog.activity.finish();
                return;
            }
        }
    }

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
