/*
 * Runs one deferred step on the UI thread, chosen by kind: it shows a clear-text end icon again,
 * reports that there is no last picture, refreshes the camera-light thumbnail, closes
 * FlashActivity, or sets MainActivity's options panel to its closed state. The creator passes the
 * object the step acts on together with the kind. run casts target to the type that kind expects,
 * so the two must match or the cast throws.
 */
package androidx.activity;

import android.view.View;

import app.gallery.LastImageCallback;
import app.textinput.ClearTextEndIconDelegate;

import quavotro.flashlight.ui.activities.CameraLightActivity;
import quavotro.flashlight.ui.activities.FlashActivity;
import quavotro.flashlight.ui.activities.MainActivity;

/**
 * Posted UI-thread steps that R8 merged into this androidx package; kind picks the target and step.
 */
public final class UiStepRunnable implements Runnable {
    /**
     * Its type is fixed by kind: ClearTextEndIconDelegate for 10, LastImageCallback for 18,
     * CameraLightActivity for 19, FlashActivity for 20 and MainActivity for the rest.
     */
    public final Object target;
    public final int kind;

    public UiStepRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                // Clear-text end icon torn down: it is shown again.
                ((ClearTextEndIconDelegate) target).animateToState(true);
                return;
            case 17:
                // Camera light, below API 24: no picture in the app's folder, so nothing opens.
                return;
            case 18:
                // Camera light: no picture in the app's folder yet, so there is no last image.
                ((LastImageCallback) target).onLastImage(null);
                return;
            case 19:
                // Camera light resumed: the thumbnail is refreshed from the last saved picture.
                ((CameraLightActivity) target).capturePicture();
                return;
            case 20:
                // FlashActivity has handed its surface to FlashService and started it; by now the
                // preview runs, so the helper screen leaves.
                ((FlashActivity) target).finish();
                return;
            // Every kind not named above lands here, so target must be a MainActivity for any such
            // kind.
            default: {
                // Main screen laid out: the more-options panel starts closed, its card moved down
                // by the panel's height as hideMoreOptions leaves it.
                MainActivity activity = (MainActivity) target;
                // The panel's height is read only after layout, when it is no longer 0; read any
                // earlier, the card would not move down at all.
                activity.moreOptionsCard.setTranslationY(activity.moreOptionsLayout.getHeight());
                activity.moreOptionsLayout.setVisibility(View.INVISIBLE);
                activity.lineGradient.setVisibility(View.VISIBLE);
            }
        }
    }
}
