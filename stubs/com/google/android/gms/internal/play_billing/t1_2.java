// Stand-in for Play Billing's logged event: built for the billing logger, which sends nothing.
package com.google.android.gms.internal.play_billing;

public final class t1_2 {
    public t1_2(int reason, int operation, Object result) {
    }
}
