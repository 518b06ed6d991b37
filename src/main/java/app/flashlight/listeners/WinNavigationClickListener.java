/*
 * Routes taps on the Win screen to feature screens by mode. Mode 0 opens purchase, 1 opens the
 * text display and 2 closes the screen. Modes 3 to 9 open light features, and any other value
 * opens the camera light after a permission check. Modes 3 to 9 also stop and release the
 * activity's player, and every mode but 0 plays the click sound.
 */
package app.flashlight.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import app.compat.PermissionChecker;

import quavotro.flashlight.ui.activities.CameraLightActivity;
import quavotro.flashlight.ui.activities.DiscoLightActivity;
import quavotro.flashlight.ui.activities.FlasherActivity;
import quavotro.flashlight.ui.activities.NightLightActivity;
import quavotro.flashlight.ui.activities.PurchaseActivity;
import quavotro.flashlight.ui.activities.ScreenLightActivity;
import quavotro.flashlight.ui.activities.ShakeLightActivity;
import quavotro.flashlight.ui.activities.SosActivity;
import quavotro.flashlight.ui.activities.SoundLightActivity;
import quavotro.flashlight.ui.activities.TextShowActivity;
import quavotro.flashlight.ui.activities.WinActivity;

/**
 * Handles click events for navigation actions from the Win screen.
 *
 * <p>This listener routes users to the correct feature based on which
 * action was clicked. Each {@code mode} value corresponds to a specific
 * navigation target.
 *
 */
public final class WinNavigationClickListener implements View.OnClickListener {

    /**
     * Screen used to start activities, play the click sound and reach the player.
     */
    public final WinActivity activity;
    /**
     * Selects the action; values above 9 and negative values all fall to the camera branch.
     */
    public final int mode;

    public WinNavigationClickListener(WinActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(@NonNull View v) {
        // Each case ends in break, so exactly one action runs per tap.
        switch (mode) {
            // Purchase screen
            case 0:
                // Unlike the other modes, opening purchase plays no click sound and leaves the
                // player running.
                activity.startActivity(new Intent(activity, PurchaseActivity.class));
                break;
            // Text display
            case 1:
                activity.startActivity(new Intent(activity, TextShowActivity.class));
                // The player keeps running here, unlike in modes 3 to 9.
                activity.clickSound.play();
                break;
            // Close win screen
            case 2:
                // Only this mode calls finish(); the other modes start a screen without closing
                // this one.
                activity.clickSound.play();
                activity.finish();
                break;
            // Full-screen light
            case 3:
                // Modes 3 to 9 share one pattern: start the screen, play the sound, then stop the
                // player.
                activity.startActivity(new Intent(activity, ScreenLightActivity.class));
                activity.clickSound.play();
                // Stop and release run only when a player is set, and always in that order.
                if (activity.player != null) {
                    activity.player.stop();
                    activity.player.release();
                }
                break;
            // Night/sleep mode
            case 4:
                activity.startActivity(new Intent(activity, NightLightActivity.class));
                activity.clickSound.play();
                if (activity.player != null) {
                    activity.player.stop();
                    activity.player.release();
                }
                break;
            // SOS signal blinking
            case 5:
                activity.startActivity(new Intent(activity, SosActivity.class));
                activity.clickSound.play();
                if (activity.player != null) {
                    activity.player.stop();
                    activity.player.release();
                }
                break;
            // Disco / party lights
            case 6:
                activity.startActivity(new Intent(activity, DiscoLightActivity.class));
                activity.clickSound.play();
                if (activity.player != null) {
                    activity.player.stop();
                    activity.player.release();
                }
                break;
            // Flashing light
            case 7:
                activity.startActivity(new Intent(activity, FlasherActivity.class));
                activity.clickSound.play();
                if (activity.player != null) {
                    activity.player.stop();
                    activity.player.release();
                }
                break;
            // Shake detection light
            case 8:
                activity.startActivity(new Intent(activity, ShakeLightActivity.class));
                activity.clickSound.play();
                if (activity.player != null) {
                    activity.player.stop();
                    activity.player.release();
                }
                break;
            // Sound-reactive flash
            case 9:
                activity.startActivity(new Intent(activity, SoundLightActivity.class));
                activity.clickSound.play();
                if (activity.player != null) {
                    activity.player.stop();
                    activity.player.release();
                }
                break;
            // Camera flash light, storage permission is needed below Android 10
            default:
                // Below Android 10, both CAMERA and WRITE_EXTERNAL_STORAGE must be granted; from
                // 10 up, CAMERA alone is enough.
                int sdkInt = Build.VERSION.SDK_INT;
                int cameraPermission = PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA);
                boolean granted = sdkInt >= Build.VERSION_CODES.Q
                        ? cameraPermission == PackageManager.PERMISSION_GRANTED
                        : cameraPermission == PackageManager.PERMISSION_GRANTED
                                && PermissionChecker.checkSelfPermission(activity,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                // Example: on API 28 with CAMERA granted but storage denied, granted is false, so
                // both permissions are requested again with code 111.
                if (granted) {
                    activity.startActivity(new Intent(activity, CameraLightActivity.class));
                } else if (sdkInt >= Build.VERSION_CODES.Q) {
                    PermissionChecker.requestPermissions(activity,
                            new String[]{Manifest.permission.CAMERA}, 111);
                } else {
                    PermissionChecker.requestPermissions(activity,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            111);
                }
                // The sound plays whichever path ran, including when only a permission request was
                // made and the camera screen was not opened on this tap.
                activity.clickSound.play();
                break;
        }
    }
}
