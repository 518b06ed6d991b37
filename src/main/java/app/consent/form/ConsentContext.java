package app.consent.form;

import core.ConsentAction;

/**
 * Pairs the manager with the action given to the shown form.
 */
public final class ConsentContext {
	public final ConsentManager manager;
	public final ConsentAction callback;

	public ConsentContext(ConsentManager manager, ConsentAction callback) {
		this.manager = manager;
		this.callback = callback;
	}

	/**
	 * onConsentFormDismissed: the form is closed, so the ads start, whatever the user chose.
	 */
	public final void a(z1.f_2 formError) {
		manager.initializeAds(manager.initListener, callback);
	}
}
