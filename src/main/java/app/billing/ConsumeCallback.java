/*
 * Receives the outcome of a purchase acknowledgement and only logs it under the BillingManager
 * tag.
 */
package app.billing;

import android.util.Log;

import quavotro.flashlight.inappbilling.BillingManager;

/**
 * Result of acknowledging a purchase (TaskRunner kind 17). Nothing is consumed: the product stays
 * owned, and a failed acknowledgement is tried again by the next restore.
 */
public final class ConsumeCallback {

    public final BillingManager manager;

    /**
     * The result is typed Object and printed through its toString, so any result shape is
     * accepted.
     */
    public final void a(Object billingResult) {
        Log.d("BillingManager", "Acknowledge result: " + billingResult);
    }

    public ConsumeCallback(BillingManager manager) {
        this.manager = manager;
    }
}
