/*
 * When the ads SDK reports initialization complete, builds the main banner into the ly_ad_main
 * frame with ad unit 0 from a new AdUnitIdSource, keeps it on the activity as bannerAd and calls
 * g() on it.
 */
package app.flashlight.listeners;

import android.widget.FrameLayout;

import quavotro.flashlight.R;
import quavotro.flashlight.customads.AdUnitIdSource;
import quavotro.flashlight.ui.activities.MainActivity;

public final class AdLoader implements ui.AdsInitListener {

    public final MainActivity activity;

    public final void loadAd() {
        AdUnitIdSource adUnitSource = new AdUnitIdSource();
        FrameLayout adContainer = (FrameLayout) activity.findViewById(R.id.ly_ad_main);
        // Each call replaces activity.bannerAd, so a repeated call drops the reference to the
        // earlier banner.
        activity.bannerAd = new androidx.emoji2.text.s_2(activity, adUnitSource.getAdUnit(0), adContainer);
        activity.bannerAd.g();
    }

    /**
     * The ads SDK is ready: the main banner loads.
     */
    @Override
    public final void onInitializationComplete() {
        loadAd();
    }

    public AdLoader(MainActivity activity) {
        this.activity = activity;
    }
}
