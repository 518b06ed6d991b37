/*
 * Click handler for the purchase screen. Kind 0 buys the product for the price bar's position
 * through BillingManager, on a worker thread once the billing connection is ready; kind 1 shows a
 * loaded rewarded video ad; any other kind redeems saved coins for the full version once the count
 * reaches 25.
 */
package app.flashlight.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import services.VideoAd;

import products.ProductInfo;

import callbacks.ClickAction;

import coins.ResultCache;

import com.google.android.gms.internal.ads.aq;

import quavotro.flashlight.R;
import quavotro.flashlight.inappbilling.BillingManager;
import quavotro.flashlight.ui.activities.PurchaseActivity;

import java.util.Objects;

import app.tasks.TaskRunner;

public final class PurchaseClickListener implements View.OnClickListener {

    public final PurchaseActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PurchaseActivity act = activity;
                // When listedPackageInstalled is set, the click does nothing.
                if (!act.listedPackageInstalled) {
                    ProductInfo product;
                    // Positions 0 to 4 select the matching skuDetails slot, e.g. position 2 buys
                    // skuDetails[2]; any other position ends the click with no purchase.
                    switch (act.priceSeekBar.getProgress()) {
                        case 0:
                            product = act.skuDetails[0];
                            break;
                        case 1:
                            product = act.skuDetails[1];
                            break;
                        case 2:
                            product = act.skuDetails[2];
                            break;
                        case 3:
                            product = act.skuDetails[3];
                            break;
                        case 4:
                            product = act.skuDetails[4];
                            break;
                        default:
                            return;
                    }
                    // An empty slot also ends the click quietly.
                    if (product == null) {
                        return;
                    }
                    BillingManager manager = act.billingManager;
                    // pause() runs before the purchase thread is created or started.
                    manager.pause();
                    Thread purchaseThread = new Thread(new TaskRunner(manager, 16, product));
                    // run at once when connected, otherwise after the connection is set up
                    if (manager.threadReady) {
                        purchaseThread.start();
                    } else {
                        manager.startConnection(purchaseThread);
                    }
                }
                return;
            }
            case 1: {
                PurchaseActivity act = activity;
                VideoAd holder = act.videoAd;
                // The cast expects holder.loadedAd to be an aq when it is not null; any other type
                // throws ClassCastException.
                aq rewardedAdsHolder = (aq) holder.loadedAd;
                // Nothing happens while holder.loadedAd is null.
                if (rewardedAdsHolder != null) {
                    // A new d_2 built from the holder and this activity is stored in
                    // rewardedAdsHolder.c.c before b is called.
                    com.google.ads.mediation.d_2 callback = new com.google.ads.mediation.d_2(holder, act);
                    rewardedAdsHolder.c.c = callback;
                    // holder.activity must be an Activity; the ClickAction carries this activity
                    // and the value 21.
                    rewardedAdsHolder.b((Activity) holder.activity
                            , new ClickAction(act, 21));
                }
                return;
            }
            default: {
                PurchaseActivity act = activity;
                // Both requireNonNull checks throw NullPointerException when their field is null,
                // before any toast or flag write.
                Objects.requireNonNull(act.coinsCounterUnused);
                // Reads the current coin count from the activity's preferences, together with its
                // guard.
                int currentCoins = ResultCache.getCount(act.prefs, act.guard);
                Objects.requireNonNull(act.productIds);
                // 25 coins unlock the full version
                if (currentCoins < 25) {
                    // With 24 coins, for example, the not-enough message shows and the premium
                    // flag is saved as false; with 25 or more it is saved as true before the
                    // success message and the full-version UI.
                    Toast.makeText(act, act.getResources().getString(R.string.enoughcoin),
                            Toast.LENGTH_SHORT).show();
                    act.premiumChecker.savePrimaryFlag(false);
                } else {
                    act.premiumChecker.savePrimaryFlag(true);
                    Toast.makeText(act, act.getResources().getString(R.string.success),
                            Toast.LENGTH_SHORT).show();
                    act.showFullVersionUi();
                }
                return;
            }
        }
    }

    public PurchaseClickListener(PurchaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
