// Stand-in for AdMob's internal listener (R8 name w30): b and e are the events that m30 callbacks
// pass on.
package com.google.android.gms.internal.ads;

public interface w30 {
    void b();

    void e();
}
