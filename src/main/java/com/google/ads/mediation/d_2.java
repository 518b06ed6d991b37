/*
 * Sends both full-screen outcomes of the rewarded video to reload. reload drops the held ad, puts
 * the purchase screen's button into its disabled waiting look with the progress layout shown, and
 * asks the holder to load the next video.
 */
package com.google.ads.mediation;

import android.view.View;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.PurchaseActivity;

import services.VideoAd;

/**
 * Full-screen callback of the shown rewarded video: once it is closed, or could not be shown,
 * the ad is used up, so the button waits again and the next video loads.
 */
public final class d_2 {

    public final VideoAd holder;
    public final PurchaseActivity activity;

    public final void onAdDismissedFullScreenContent() {
        reload();
    }

    public final void onAdFailedToShowFullScreenContent(Object adError) {
        reload();
    }

    public final void reload() {
        // Cleared first, so the used ad cannot be shown again while the next one loads.
        holder.loadedAd = null;
        activity.showAdsButton.setText(" ");
        activity.showAdsButton.setBackgroundResource(R.drawable.shape_btn_green_disable);
        activity.showAdsButton.setEnabled(false);
        activity.adsProgressLayout.setVisibility(View.VISIBLE);
        holder.load(activity);
    }

    public d_2(VideoAd holder, PurchaseActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }
}
