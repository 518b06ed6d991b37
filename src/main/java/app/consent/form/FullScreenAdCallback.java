package app.consent.form;

import interstitial.InterstitialAdHolder;

/**
 * Clears the owner's interstitial when l() is called.
 */
public final class FullScreenAdCallback extends s3.g_2 {
	public final InterstitialAdHolder owner;

	public FullScreenAdCallback(InterstitialAdHolder owner) {
		this.owner = owner;
	}

	@Override
	public final void l() {
		// Drops the reference to the shown ad.
		owner.interstitialAd = null;
	}
}
