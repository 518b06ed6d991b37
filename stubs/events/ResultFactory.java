// Stand-in for Play Billing's log-event factory: builds the setup events the billing logger is given.
package events;

import billing.StoreResult;

import com.google.android.gms.internal.play_billing.t1_2;

public final class ResultFactory {
    // A call of this operation type went through; no failure reason or result.
    public static t1_2 successEvent(int operation) {
        return new t1_2(0, operation, null);
    }

    public static t1_2 failureEvent(int reason, int operation, StoreResult result) {
        return new t1_2(reason, operation, result);
    }
}
