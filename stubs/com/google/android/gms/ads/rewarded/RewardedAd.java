// Stand-in for AdMob's RewardedAd loader: no ad is served here, so every load fails (no fill) on the main thread.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RewardedAd {
    /**
     * Ignores the ad unit id and request, unlike AdMob, which loads with them.
     */
    public static void load(Context context, String adUnitId, o2.f_2 request, final x2.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(new o2.l_2(3, "No ad to show."));
            }
        });
    }
}
