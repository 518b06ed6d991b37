// Stand-in for Play Billing's PurchasesUpdatedListener: told the result and purchases of a purchase update or query.
package billing;

import java.util.List;

public interface PurchasesCallback {
    void onPurchasesUpdated(StoreResult billingResult, List purchases);
}
