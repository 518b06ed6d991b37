package app.flashlight.listeners;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import quavotro.flashlight.ui.activities.CameraLightActivity;

/**
 * Detects device orientation and updates camera icon rotations.
 *
 * <p>This listener continuously monitors the device orientation and
 * rotates control icons to maintain a consistent upright appearance.
 * It does not control UI alignment or layout behavior.
 */
public final class CameraOrientationListener extends OrientationEventListener {

    public final CameraLightActivity activity;

    public CameraOrientationListener(CameraLightActivity activity, Context context) {
        // SENSOR_DELAY_NORMAL sets how often the sensor reports orientation.
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(final int orientation) {
        // Orientation is in degrees, or -1 when the device lies flat, which falls to the last
        // branch. The shared bounds 140 and 220 go to the first branch that matches. pictureRotation is
        // only ever 0 or 90.
        if (orientation >= 60 && orientation <= 140) {
            activity.pictureRotation = 0;
            activity.iconRotation = -90;
        } else if (orientation >= 140 && orientation <= 220) {
            activity.pictureRotation = 90;
            activity.iconRotation = 180;
        } else if (orientation >= 220 && orientation <= 300) {
            activity.pictureRotation = 0;
            activity.iconRotation = 90;
        } else {
            activity.pictureRotation = 90;
            activity.iconRotation = 0;
        }

        // lastIconRotation is the iconRotation last applied. Icons are rotated only when iconRotation
        // changes, not on every sensor event.
        if (activity.lastIconRotation != activity.iconRotation) {
            activity.lastIconRotation = activity.iconRotation;
            for (int i = 0; i < 5; i++) {
                switch (i) {
                    case 1:
                        CameraLightActivity.rotateIcon(activity.iconRotation, activity.backImage);
                    case 2:
                        CameraLightActivity.rotateIcon(activity.iconRotation, activity.flashModeIcon);
                    case 3:
                        CameraLightActivity.rotateIcon(activity.iconRotation, activity.shutterImage);
                    case 4:
                        CameraLightActivity.rotateIcon(activity.iconRotation, activity.picturesImage);
                }
            }
        }
    }
}
