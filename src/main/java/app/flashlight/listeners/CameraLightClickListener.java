package app.flashlight.listeners;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import app.ads.AdDeletionConfig;
import crash.CrashLogger;
import app.tasks.TaskRunner;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.CameraLightActivity;

/**
 * Click listener for user interactions on the CameraLight screen.
 *
 * <p>This listener handles multiple modes using the {@code mode} field:
 * <ul>
 *     <li>mode {@code 0} – Release the camera and close the screen</li>
 *     <li>mode {@code 1} – Take a picture</li>
 *     <li>mode {@code 2} – Toggle the flash light and its icon</li>
 *     <li>other modes – Open the last taken picture</li>
 * </ul>
 */
public final class CameraLightClickListener implements View.OnClickListener {

    public final CameraLightActivity activity;
    public final int mode;

    public CameraLightClickListener(CameraLightActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(@NonNull View v) {
        // Mode 0 closes the screen, 1 takes a picture, 2 toggles flash, and any other value opens
        // the last picture.
        switch (mode) {
            case 0:
                // A failure here is only logged, so the sound still plays and the screen still
                // closes.
                try {
                    activity.torchController.release();
                } catch (Exception e) {
                    CrashLogger.getInstance().logException(e);
                }
                activity.clickSound.play();
                activity.finish();
                break;
            case 1:
                activity.clickSound.play();
                // Any failure, including from takePicture, is caught and logged. The result
                // arrives in activity.pictureCallback.
                try {
                    activity.torchController.camera.takePicture(null, null, activity.pictureCallback);
                } catch (Exception e) {
                    CrashLogger.getInstance().logException(e);
                }
                break;
            case 2:
                activity.clickSound.play();
                // The branch is chosen by AdDeletionConfig.torchOn. Each branch sets the icon for
                // the opposite state.
                if (AdDeletionConfig.torchOn) {
                    activity.torchController.turnOff();
                    activity.flashModeIcon.setImageResource(R.drawable.flash_off);
                } else {
                    activity.torchController.turnOn();
                    activity.flashModeIcon.setImageResource(R.drawable.flash_on);
                }
                break;
            default:
                // With no picture taken yet nothing opens, but the click sound still plays.
                if (activity.pictureUri != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.setDataAndType(activity.pictureUri, "image/*");
                        // The read grant lets the viewer app open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(intent);
                    } else {
                        // Older versions open the picture from a background thread
                        com.applovin.exoplayer2.a.TaskResultListener openImage =
                                new com.applovin.exoplayer2.a.TaskResultListener(activity, 14, intent);
                        new Thread(new TaskRunner(activity, 19, openImage)).start();
                    }
                }
                activity.clickSound.play();
                break;
        }
    }
}
