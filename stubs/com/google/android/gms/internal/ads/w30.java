// Stand-in for an AdMob internal listener (R8 name) that m30 callbacks notify.
package com.google.android.gms.internal.ads;

public interface w30 {
    void b();

    void e();
}
