// Stand-in for Firebase Analytics' engagement-time tracker (R8 placed it under this name): built
// for its session manager; it records nothing here.
package com.google.android.gms.internal.ads;

public final class k2_2 {
    public final Object f;

    public k2_2(Object sessionManager) {
        this.f = sessionManager;
    }

    // Records the time of this engagement update; analytics are not sent anywhere.
    public final void f(long elapsedRealtime, boolean report, boolean skip) {
    }
}
