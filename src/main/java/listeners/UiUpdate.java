/*
 * Delivers BillingManager results to its listener; instances are posted so that the callback runs
 * on the UI thread.
 */
package listeners;

import quavotro.flashlight.inappbilling.BillingManager;

/**
 * Runs on the UI thread for BillingManager: kind 0 hands the kept purchases to the listener, any
 * other kind tells it that setup finished.
 */
public final class UiUpdate implements Runnable {

    public final BillingManager manager;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // manager.listener and manager.purchases are read when this runs, not when it is
                // posted, so the listener gets the list as it stands at that moment.
                manager.listener.onPurchasesUpdated(manager.purchases);
                return;
            }
            default: {
                manager.listener.onBillingSetupFinished();
                return;
            }
        }
    }

    public UiUpdate(BillingManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }
}
