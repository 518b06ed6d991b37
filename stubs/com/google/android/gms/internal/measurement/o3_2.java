// Stand-in for Play Billing's ProductDetailsParams.Builder merged with the billing logger (R8 name
// o3_2): d_4 the product, e the offer token; m logs a billing event, which sends nothing here.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.play_billing.t1_2;

public final class o3_2 {
    public Object d_4;
    public Object e;

    public o3_2(n3_2 marker) {
    }

    public void m(t1_2 event) {
    }
}
