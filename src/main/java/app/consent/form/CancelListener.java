/*
 * On dialog cancel, this reloads the consent form, counts the cancel in the manager's preferences
 * and clears the manager's pendingShow flag.
 */
package app.consent.form;

import android.content.DialogInterface;

import core.ConsentAction;

import quavotro.flashlight.ui.activities.MainActivity;

public final class CancelListener implements DialogInterface.OnCancelListener {
	public final ConsentManager manager;
	public final ConsentAction callback;

	public CancelListener(ConsentManager manager, ConsentAction callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		manager.loadConsentForm(callback);

		// A missing key counts as 0, so the first cancel stores 1 and each later one adds 1.
		int cancels = manager.prefs.getInt("DIPSVNuoie", 0) + 1;
		manager.prefsEditor.putInt("DIPSVNuoie", cancels).apply();

		manager.pendingShow = false;

		boolean active = MainActivity.isActive;
	}
}
