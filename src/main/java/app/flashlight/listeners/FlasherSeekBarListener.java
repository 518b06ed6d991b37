/*
 * Saves a flasher SeekBar's progress to preferences as it moves, under one key for mode 0 and
 * another for any other mode.
 */
package app.flashlight.listeners;

import android.widget.SeekBar;

import quavotro.flashlight.ui.activities.FlasherActivity;

public final class FlasherSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final FlasherActivity activity;
	public final int mode;

	public FlasherSeekBarListener(FlasherActivity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
		switch (mode) {
			case 0:
				activity.prefsEditor.putInt(
						"xTFSiTVwqz", progress
				).apply();
				break;
			default:
				activity.prefsEditor.putInt(
						"hMePyogwel", progress
				).apply();
				break;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
