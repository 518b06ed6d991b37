/*
 * Handles both outcomes of a consent form load started by ConsentManager.loadConsentForm. On error
 * b, ads are set up at once through initializeAds. On success a, the form is shown in a
 * full-screen translucent dialog on the manager's activity, with a ConsentContext stored in form.j
 * whose a method calls the same initializeAds. If the form cannot be shown, initializeAds runs
 * right away instead.
 */
package app.consent.form;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import core.ConsentAction;

import y3.e0_2;

public final class ConsentFormLoader implements t5.c_2, t5.b_2 {
	public final ConsentManager manager;
	public final ConsentAction callback;

	public ConsentFormLoader(ConsentManager manager, ConsentAction callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public final void b(z1.f_2 error) {
		manager.initializeAds(manager.initListener, callback);
	}

	@Override
	public final void a(y3.h_2 form) {
		ConsentContext dismissListener = new ConsentContext(manager, callback);

		// Showing must happen on the main thread; any other thread gets an IllegalStateException
		// before the form is touched.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Method must be call on main thread.");
		}

		e0_2 result;
		// compareAndSet lets the show path run at most once per form; a second call builds an
		// error result and falls through to starting ads.
		if (!form.h.compareAndSet(false, true)) {
			result = new e0_2(3, "ConsentForm#show can only be invoked once.");
		} else {
			Activity activity = manager.activity;

			y3.f_2 callbacks = new y3.f_2(form, activity);
			form.a.registerActivityLifecycleCallbacks(callbacks);
			form.k.set(callbacks);

			form.b.a = activity;

			Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
			dialog.setContentView(form.g);
			// The dialog is not cancelable, so the back key cannot close it.
			dialog.setCancelable(false);

			Window window = dialog.getWindow();

			if (window != null) {
				window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				form.j.set(dismissListener);

				dialog.show();

				form.f = dialog;
				form.g.a("UMP_messagePresented", "");
				// Returning here skips the fallback initializeAds call below.
				return;
			}

			result = new e0_2(3, "Activity with null windows is passed in.");
		}

		result.a();

		// Reached only when the form was already shown or the dialog had no window, so ads still
		// start.
		manager.initializeAds(manager.initListener, callback);
	}
}
