/*
 * Runnable whose role depends on kind. Kind 0 queries product details through the manager's store
 * client off the UI thread, then wraps the list in a new kind-1 task and posts it to the
 * activity's UI thread, which hands it to the manager's listener.
 */
package billing;

import java.util.ArrayList;
import java.util.List;

import quavotro.flashlight.inappbilling.BillingManager;

/**
 * Kind 0 runs on the billing thread: it queries the one-time products named in payload and posts
 * the result back as kind 1, which hands the details to the listener on the UI thread.
 */
public final class BillingTask implements Runnable {

    public final BillingManager manager;
    public final ArrayList payload;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                StoreClient client = manager.billingClient;
                // A client disposed meanwhile answers nothing; the screen keeps its labels.
                if (client != null) {
                    List details = client.queryProductDetails(payload, "inapp");
                    // The details are copied into a new ArrayList, so the UI-thread task holds its
                    // own list rather than the client's.
                    manager.activity.runOnUiThread(new BillingTask(manager, new ArrayList(details), 1));
                }
                // The caller paused disposal for this query.
                manager.resume();
                return;
            }
            default: {
                manager.listener.onSkuDetailsLoaded(payload);
                return;
            }
        }
    }

    public BillingTask(BillingManager manager, ArrayList payload, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.payload = payload;
    }
}
