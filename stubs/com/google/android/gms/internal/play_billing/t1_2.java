// Stand-in for Play Billing's logged event: the reason, the operation and the result it records.
package com.google.android.gms.internal.play_billing;

public final class t1_2 {
    public final int reason;
    public final int operation;
    public final Object result;

    public t1_2(int reason, int operation, Object result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }
}
