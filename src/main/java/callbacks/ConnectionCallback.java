/*
 * Ties one billing setup result to the query thread waiting on it. Response code 0 sets
 * threadReady and starts the thread; any other code leaves both alone.
 */
package callbacks;

import billing.StoreResult;

import quavotro.flashlight.inappbilling.BillingManager;

/**
 * Setup result of one BillingManager.startConnection call: on success the manager is marked ready
 * and the waiting query thread starts; on failure the thread never runs.
 */
public final class ConnectionCallback {

    public final BillingManager manager;
    public final Thread query;

    public final void onSetupFinished(StoreResult result) {
        if (result.responseCode == 0) {
            manager.threadReady = true;
            // A Thread can be started only once, so each connection attempt needs a fresh callback
            // and thread; a second success here would throw.
            query.start();
        }
    }

    /**
     * The service went away: later work has to connect again first.
     */
    public final void onDisconnected() {
        manager.threadReady = false;
    }

    public ConnectionCallback(BillingManager manager, Thread query) {
        this.manager = manager;
        this.query = query;
    }
}
