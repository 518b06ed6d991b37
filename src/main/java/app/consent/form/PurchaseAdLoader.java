/*
 * Reports an interstitial load outcome to PurchaseActivity. On failure, it clears the VideoAd's
 * loadedAd and posts a PurchaseRunnable to the main looper after 1000 ms. On success, it stores
 * the loaded object, hides the progress layout and turns the show button into an enabled green
 * show-ad button.
 */
package app.consent.form;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import services.VideoAd;

import com.google.android.gms.internal.ads.aq;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.PurchaseActivity;

import app.flashlight.listeners.PurchaseRunnable;

public final class PurchaseAdLoader extends x2.b_2 {
	public final VideoAd adHolder;
	public final AdLoadObserver activity;

	public PurchaseAdLoader(VideoAd adHolder, AdLoadObserver activity) {
		this.adHolder = adHolder;
		this.activity = activity;
	}

	@Override
	public final void b(o2.l_2 adError) {
		adHolder.loadedAd = null;
		// The cast requires the observer to be a PurchaseActivity; any other AdLoadObserver throws
		// ClassCastException.
		PurchaseActivity activity = (PurchaseActivity) this.activity;
		new Handler(Looper.getMainLooper()).postDelayed(new PurchaseRunnable(activity, 0), 1000L);
	}

	@Override
	public final void c(Object loadedAd) {
		// The loaded object must be an aq, or the cast throws before any state changes.
		aq ad = (aq) loadedAd;
		adHolder.loadedAd = ad;
		PurchaseActivity purchaseActivity = (PurchaseActivity) activity;
		purchaseActivity.adsProgressLayout.setVisibility(View.GONE);
		purchaseActivity.showAdsButton.setText(purchaseActivity.getResources().getString(R.string.show_ad));
		purchaseActivity.showAdsButton.setBackgroundResource(R.drawable.shape_btn_green);
		purchaseActivity.showAdsButton.setEnabled(true);
	}
}
