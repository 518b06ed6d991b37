/*
 * Wraps one activity and sets its window's soft-input mode in a single call.
 */
package setup;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window setup of the full-screen TextShow screen, applied before its content is set.
 */
public final class ActivitySetup {

    public final Activity activity;

    public ActivitySetup(Activity activity) {
        this.activity = activity;
    }

    /**
     * The keyboard stays hidden when the screen opens, so the big text shows first. A full-screen
     * window cannot resize for the keyboard, so the window pans to the focused field instead.
     */
    public final void apply() {
        // The state part and the adjust part are separate bit fields of the mode, so OR combines
        // them, and this call overrides any mode from the manifest.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
