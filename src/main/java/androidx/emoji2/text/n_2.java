/*
 * Deferred billing step run once BillingManager connects: it asks the store client for the owned
 * one-time products, then posts a UI update to the activity's thread. Every kind, 7 included,
 * takes the same branch.
 */
package androidx.emoji2.text;

import android.app.Activity;

import billing.PurchaseListener;
import billing.StoreClient;

import listeners.UiUpdate;

import quavotro.flashlight.inappbilling.BillingManager;

/**
 * Kind 7 runs once BillingManager's first connection is ready: it restores the owned one-time
 * purchases through the manager's own update path, then tells the listener that setup finished.
 */
public final class n_2 implements Runnable {

    public final BillingManager manager;
    public final Activity activity;
    public final PurchaseListener listener;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 7:
            default: {
                StoreClient client = manager.billingClient;
                // When no client is connected, nothing is queried and no UI update is posted.
                if (client == null) {
                    return;
                }
                // The answer goes through onPurchasesUpdated, so restored purchases pass the same
                // signature check as new ones before the listener sees them.
                client.queryPurchasesAsync("inapp", manager);
                // This is posted as soon as the asynchronous query has been started, not when it
                // answers, so the UI update can run before the restored purchases arrive.
                activity.runOnUiThread(new UiUpdate(manager, 1));
                return;
            }
        }
    }

    public n_2(BillingManager manager, Activity activity, PurchaseListener listener, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }
}
