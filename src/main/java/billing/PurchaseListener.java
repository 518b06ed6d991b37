package billing;

import java.util.ArrayList;
import java.util.List;

/**
 * What BillingManager reports to its screen, always on the UI thread.
 */
public interface PurchaseListener {
    /**
     * The verified purchases the manager holds, after a restore or a purchase update.
     */
    void onPurchasesUpdated(ArrayList purchases);

    /**
     * Product details for a query the screen started.
     */
    void onSkuDetailsLoaded(List productDetails);

    /**
     * The connection is ready and owned purchases were restored.
     */
    void onBillingSetupFinished();
}
