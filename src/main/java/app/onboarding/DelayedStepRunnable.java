/*
 * Moves the intro's lighting test on to its next method on the main thread. Each action sets the
 * method label and starts either the fragment's CameraController or its Camera1Torch with a new
 * callback. It then records the new step on the fragment and replays the yes/no prompt animation.
 * IntroChoiceClickListener posts it 500 ms after the user answers No.
 */
package app.onboarding;

import app.ads.AdDeletionConfig;
import app.callbacks.MultiCallback;
import app.events.EventLogger;
import app.tasks.MultiAdapter;

import quavotro.flashlight.R;

public final class DelayedStepRunnable implements Runnable {
    public final int action;
    public final IntroPreviewFragment fragment;

    public DelayedStepRunnable(IntroPreviewFragment introPreviewFragment, int action) {
        this.action = action;
        this.fragment = introPreviewFragment;
    }

    @Override
    public final void run() {
        IntroPreviewFragment introPreviewFragment = this.fragment;
        // Action to step: 0 gives step 2, 2 gives step 4, and 1 or any other value gives step 3.
        // Actions 0 and 2 use cameraController, which IntroPreviewFragment creates only on
        // Lollipop and later, and they are posted only under that same version check.
        switch (action) {
            case 0:
                introPreviewFragment.methodLabel.setText(introPreviewFragment.q().getString(R.string.method2));
                introPreviewFragment.cameraController.start(true, new MultiCallback(introPreviewFragment, 26));
                introPreviewFragment.step = 2;
                introPreviewFragment.animateYesNoIn();
                return;
            case 1:
                introPreviewFragment.methodLabel.setText(introPreviewFragment.q().getString(R.string.method3));
                // The preview surface holder is put on the static AdDeletionConfig.surfaceHolder
                // before starting, and resetCamera sets it back to null.
                AdDeletionConfig.surfaceHolder = introPreviewFragment.surfaceHolder;
                introPreviewFragment.torch.start(true, new MultiAdapter(introPreviewFragment, 24));
                introPreviewFragment.step = 3;
                introPreviewFragment.animateYesNoIn();
                return;
            case 2:
                introPreviewFragment.methodLabel.setText(introPreviewFragment.q().getString(R.string.method4));
                AdDeletionConfig.surfaceHolder = introPreviewFragment.surfaceHolder;
                introPreviewFragment.cameraController.start(true, new EventLogger(introPreviewFragment, 27));
                introPreviewFragment.step = 4;
                introPreviewFragment.animateYesNoIn();
                return;
            default:
                introPreviewFragment.methodLabel.setText(introPreviewFragment.q().getString(R.string.method2));
                AdDeletionConfig.surfaceHolder = introPreviewFragment.surfaceHolder;
                introPreviewFragment.torch.start(true, new MultiAdapter(introPreviewFragment, 24));
                introPreviewFragment.step = 3;
                introPreviewFragment.animateYesNoIn();
                return;
        }
    }
}
