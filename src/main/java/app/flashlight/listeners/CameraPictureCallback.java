package app.flashlight.listeners;

import android.hardware.Camera;

import flash.camera.SaveImageTask;
import layouts.BitmapCache;

import quavotro.flashlight.ui.activities.CameraLightActivity;

/**
 * Callback triggered when a photo is taken using the CameraLight screen.
 *
 * <p>This listener saves the image data on a background thread and
 * restarts the camera preview.
 */
public final class CameraPictureCallback implements Camera.PictureCallback {

    public final CameraLightActivity activity;

    public CameraPictureCallback(CameraLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // Saving runs off the UI thread. pictureRotation is captured as it stands at capture time. The
        // camera stops its preview after a picture, so startPreview must run before another shot.
        new Thread(new SaveImageTask(
                new BitmapCache(11), activity, data, activity.pictureRotation, activity
        )).start();

        activity.torchController.camera.startPreview();
    }
}
