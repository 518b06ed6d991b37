/*
 * Acts on the flasher screen's switches by mode. Mode 0 starts or stops flashing when camera
 * permission is held. Any other mode unchecks the flashing toggle and saves the switch state.
 * Starting picks a flasher from activity.flashMode and passes it the LED switch state.
 */
package app.flashlight.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.CompoundButton;

import app.compat.PermissionChecker;
import app.shared.MultiHandler;
import app.tasks.TaskCallback;

import quavotro.flashlight.ui.activities.FlasherActivity;

public final class FlasherCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	public final FlasherActivity activity;
	public final int mode;

	public FlasherCheckedChangeListener(FlasherActivity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		switch (mode) {
			// Start or stop flashing
			case 0:
				// bufferPool.play() runs before the permission check, so it runs on every change
				// in mode 0.
				activity.bufferPool.play();
				if (PermissionChecker.checkSelfPermission(
						activity,
						Manifest.permission.CAMERA
				) == PackageManager.PERMISSION_GRANTED) {
					if (isChecked) {
						// flashMode 1 or 3 uses cameraFlasher, and 2 or 4 uses camera2Flasher only
						// from Lollipop up; any other value, or 2 or 4 below Lollipop, starts
						// nothing.
						if (activity.flashMode == 1 || activity.flashMode == 3)
							activity.cameraFlasher.start(
									activity.ledSwitch.isChecked(),
									new TaskCallback(
											activity, 19
									)
							);
						else if ((activity.flashMode == 2 || activity.flashMode == 4)
								&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
							activity.camera2Flasher.start(
									activity.ledSwitch.isChecked(),
									new MultiHandler(activity, 27
									)
							);
						}
					} else {
						activity.flashController.release();
					}
                } else {
					// Without CAMERA, nothing starts or stops on this change; the permission is
					// requested with code 111.
					PermissionChecker.requestPermissions(
							activity,
							new String[]{Manifest.permission.CAMERA},
							111
					);
				}
				break;
			// Option switch: stop flashing and save the setting
			default:
				// setChecked(false) notifies any listener on flashToggle, so flashing can stop
				// before the setting is saved.
				if (activity.flashToggle.isChecked())
					activity.flashToggle.setChecked(false);
				activity.prefsEditor.putBoolean(
						"RLdxAyRpRa", isChecked
				).apply();
				break;
		}
	}
}
