// Stand-in for AdMob's rewarded ad: no ad is ever loaded, so an instance is never handed out and show does nothing.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class aq {
    public final Callbacks c = new Callbacks();

    // Holds the full-screen content callback the ad reports to.
    public static final class Callbacks {
        public Object c;
    }

    public final void b(Activity activity, Object rewardListener) {
    }
}
