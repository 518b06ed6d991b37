/*
 * Reacts when the SOS screen's Camera2 light reports its start. Readiness encodes the current text
 * to Morse and posts the flashing task, and failure unchecks the SOS toggle.
 */
package callbacks;

import flash.camera.FlashCallback;

import quavotro.flashlight.ui.activities.SosActivity;

/**
 * Readiness callback of the Camera2 light on the SOS screen (kind 25, the only kind created). It
 * is the Camera2 twin of ToggleCallbacks kind 1.
 */
public final class CameraStartCallback implements FlashCallback {

    public final SosActivity target;
    public final int kind;

    public CameraStartCallback(SosActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReady() {
        SosActivity sosActivity = target;
        // The code is built from the text as it stands when the light is ready.
        sosActivity.morseCode = sosActivity.morseTextHelper.encodeInput();
        // Called only from onReady, so flashing begins only after the camera has reported that it
        // is ready.
        SosActivity.postFlashTask(sosActivity);
    }

    @Override
    public final void onError() {
        // The light could not start, so the toggle goes back off.
        target.sosToggle.setChecked(false);
    }
}
