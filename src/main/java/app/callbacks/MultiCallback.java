/*
 * Reacts to a torch becoming ready by switching on the intro preview's camera controller; errors
 * are left to the user's answer. Every kind takes the same branch.
 */
package app.callbacks;

import app.onboarding.IntroPreviewFragment;

import flash.camera.FlashCallback;

/**
 * Torch callback; kind 26 is method 2 of the intro preview, which switches the LED on through
 * the camera2 controller as soon as a camera is claimed.
 */
public final class MultiCallback implements FlashCallback {

    public final Object target;
    public final int kind;

    @Override
    public final void onReady() {
        // target is cast to IntroPreviewFragment whatever kind was given.
        switch (kind) {
            case 26:
            default: {
                ((IntroPreviewFragment) target).cameraController.turnOn();
                return;
            }
        }
    }

    @Override
    public final void onError() {
        // The user sees the light stay off and answers "no", which moves on to the next method.
    }

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
