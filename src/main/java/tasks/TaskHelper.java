package tasks;

import dialog.AccessibilityDialog;
import dialog.ChoiceListener;

import quavotro.flashlight.ui.activities.SettingActivity;

/**
 * Answer to the volume-button consent dialog of the settings screen (kind 20, the only kind
 * created).
 */
public final class TaskHelper implements ChoiceListener {

    public final Object target;
    public final int kind;

    public TaskHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The user agreed, so the accessibility steps begin; their last step opens the system
     * accessibility settings.
     */
    @Override
    public final void onAccept() {
        SettingActivity activity = (SettingActivity) target;
        new AccessibilityDialog(activity, activity.switchVolumeButton, 0).show();
    }

    /**
     * Nothing to do: the dialog's cancel listener puts the switch back.
     */
    @Override
    public final void onDecline() {
    }
}
