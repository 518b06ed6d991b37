// Stand-in for AdMob's MobileAds: the SDK is not rebuilt, so initialising finishes at once and the listener is told on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ui.AdsInitListener;

public final class MobileAds {
    /** initialize. */
    public static void a(Context context, final AdsInitListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete();
            }
        });
    }
}
