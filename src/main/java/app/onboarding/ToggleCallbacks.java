/*
 * Preview listener shared by two screens and chosen by action. Action 0 expects an
 * IntroPreviewFragment and turns its torch on when ready. Any other value expects a SosActivity,
 * which starts flashing when ready and has its toggle unchecked on error. A target that does not
 * match its action fails the cast.
 */
package app.onboarding;

import quavotro.flashlight.ui.activities.SosActivity;

import flash.camera.PreviewListener;

public final class ToggleCallbacks implements PreviewListener {
    public final int action;
    public final Object target;

    public ToggleCallbacks(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onError() {
        switch (this.action) {
            case 0:
                return;
            default:
                ((SosActivity) this.target).sosToggle.setChecked(false);
                return;
        }
    }

    @Override
    public final void onReady() {
        Object obj = this.target;
        switch (action) {
            case 0:
                ((IntroPreviewFragment) obj).torch.turnOn();
                return;
            default:
                SosActivity sosActivity = (SosActivity) obj;
                // The Morse code is encoded again from the current input each time the preview is
                // ready, before the flash task is posted.
                sosActivity.morseCode = sosActivity.morseTextHelper.encodeInput();
                SosActivity.postFlashTask(sosActivity);
                return;
        }
    }
}
