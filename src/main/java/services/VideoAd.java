/*
 * Keeps the unit id and the last rewarded ad for one screen. Each load call starts a fresh
 * asynchronous request.
 */
package services;

import android.app.Activity;

import app.consent.form.PurchaseAdLoader;

import com.google.android.gms.ads.rewarded.RewardedAd;

import quavotro.flashlight.ui.activities.PurchaseActivity;

/**
 * Holds the purchase screen's rewarded video: load() asks the ads SDK for one, and
 * PurchaseAdLoader keeps it in loadedAd or schedules the next try.
 */
public final class VideoAd {

    public final Activity activity;
    public final String unitId;
    /**
     * The loaded ad, null while none is ready.
     */
    public Object loadedAd;

    public final void load(PurchaseActivity activity) {
        o2.f_2 request = new o2.f_2(new i5.g_2(10));
        // The result arrives later in PurchaseAdLoader, bound to this holder and to the screen
        // passed in rather than the stored activity.
        RewardedAd.load(activity, unitId, request, new PurchaseAdLoader(this, activity));
    }

    public VideoAd(PurchaseActivity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }
}
