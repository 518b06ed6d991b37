/*
 * Passes a light camera's ready or error event to one of three owners by kind. Kind 23 lights the
 * camera-light screen and sizes its zoom bar from the open camera's parameters, or shows a busy
 * toast on error. Kind 26 forwards readiness to MultiAdapter kind 23 and stops the sound light on
 * error. Any other kind switches on the intro's controller and ignores errors.
 */
package app.events;

import android.hardware.Camera;
import android.widget.Toast;

import app.onboarding.IntroPreviewFragment;
import app.tasks.MultiAdapter;

import flash.camera.FlashCallback;
import flash.camera.PreviewListener;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.CameraLightActivity;
import quavotro.flashlight.ui.activities.SoundLightActivity;

/**
 * Told when a light camera is ready or failed. Kind 23 serves the camera-light screen's Camera1
 * preview, kind 26 the sound light's Camera2 controller and kind 27 the intro's fourth method.
 */
public final class EventLogger implements PreviewListener, FlashCallback {

    public final Object target;
    public final int kind;

    public EventLogger(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReady() {
        switch (kind) {
            case 23: {
                CameraLightActivity activity = (CameraLightActivity) target;
                // The screen opens with its light on; the flash button switches it from here.
                activity.torchController.turnOn();
                activity.flashModeIcon.setImageResource(R.drawable.flash_on);
                // The zoom bar spans the camera's zoom steps, starting unzoomed as the new preview does.
                Camera.Parameters params = activity.torchController.parameters;
                // A camera without zoom gets a maximum of 0, which gives the bar no range; with
                // zoom, each bar step is one zoom index from 0 to getMaxZoom.
                activity.zoomSeekBar.setMax(params.isZoomSupported() ? params.getMaxZoom() : 0);
                activity.zoomSeekBar.setProgress(0);
                return;
            }
            case 26:
                // Sound detection starts the same way as on its Camera1 path.
                new MultiAdapter(target, 23).onReady();
                return;
            // Every kind other than 23 and 26 lands here, so target must be an
            // IntroPreviewFragment.
            default:
                // Method 4 of the intro: the user is asked whether this light came on.
                ((IntroPreviewFragment) target).cameraController.turnOn();
                return;
        }
    }

    @Override
    public final void onError() {
        switch (kind) {
            case 23: {
                // The preview stays dark; the user is told the camera is taken.
                CameraLightActivity activity = (CameraLightActivity) target;
                Toast.makeText(activity, R.string.light_busy, Toast.LENGTH_SHORT).show();
                return;
            }
            case 26:
                ((SoundLightActivity) target).stopAll();
                return;
            default:
                // The intro's yes/no buttons still let the user move on.
                return;
        }
    }
}
