/*
 * Records a load outcome on the owner: failure through b clears its interstitialAd field, while c
 * stores the loaded object there after a cast to x2.a_2.
 */
package app.consent.form;

import interstitial.InterstitialAdHolder;

public final class AdLoadListener extends x2.b_2 {
	public final InterstitialAdHolder owner;

	public AdLoadListener(InterstitialAdHolder owner) {
		this.owner = owner;
	}

	@Override
	public final void b(o2.l_2 adError) {
		owner.interstitialAd = null;
	}

	@Override
	public final void c(Object loadedAd) {
		owner.interstitialAd = (x2.a_2) loadedAd;
	}
}
