/*
 * Exercises the purchase screen against StoreClient's static product and purchase lists. Tests
 * fill these lists before a screen starts, and clearStore empties them after each test. The first
 * test opens the screen from the main screen's upgrade item, waits for five store prices, picks a
 * tier on the seek bar and follows the buy flow into the billing library's proxy activity, which
 * ends unpaid. The second test runs with an empty store. idleUntil and prefs are shared helpers
 * that the other billing tests here also call.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import billing.StoreClient;
import com.android.billingclient.api.ProxyBillingActivity;
import products.ProductInfo;
import quavotro.flashlight.ui.activities.MainActivity;
import quavotro.flashlight.ui.activities.PurchaseActivity;

/** The purchase screen opened from the main screen, on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingPurchaseTest {

    @After
    public void clearStore() {
        // The lists are static, so without clearing them the products added by one test would
        // still be offered in the next.
        StoreClient.productDetails.clear();
        StoreClient.ownedPurchases.clear();
    }

    /** Runs the main looper until the billing thread's answer has arrived. */
    static void idleUntil(BooleanSupplier done) {
        // The loop runs at most 200 rounds of an idle and a 10 ms sleep, about two seconds, so a
        // condition that never holds ends the wait instead of hanging. It does not fail on
        // timeout; the assertions after it report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives work running on other threads time to post back to the main
                // looper before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One final idle runs whatever the last answer posted, even when the loop stopped because
        // the condition had just become true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        // Values written to this file before a screen starts are read by that screen, as the keys
        // seeded in these tests show.
        return RuntimeEnvironment.getApplication().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
    }

    @Test
    public void upgradeShowsTheStorePricesAndPayEndsUnpaid() throws Exception {
        prefs().edit().putBoolean("zUr7pQjA3u", true).commit();
        String[] ids = {"delete_ads", "delete_ads_2", "delete_ads_3", "delete_ads_4", "delete_ads_5"};
        for (int i = 0; i < 5; i++) {
            // Each product's JSON carries an id from ids, the inapp type and a one-time offer
            // priced $1.00 to $5.00. For example, i = 2 gives delete_ads_3 at "$3.00" with offer
            // token "t2".
            StoreClient.productDetails.add(new ProductInfo("{\"productId\":\"" + ids[i]
                    + "\",\"type\":\"inapp\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$" + (i + 1)
                    + ".00\",\"offerIdToken\":\"t" + i + "\"}}"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Under Robolectric the click only records the intent; the purchase screen is then built
        // from that intent by hand.
        main.findViewById(R.id.ly_upgrade).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());

        // Only create runs at first, so the state before start can be checked: the coordinator
        // hidden and the overlay's loaded flag still true.
        ActivityController<PurchaseActivity> controller = Robolectric.buildActivity(PurchaseActivity.class, next).create();
        PurchaseActivity screen = controller.get();
        // The loading overlay covers the hidden screen until the prices arrive.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.ly_purchase_coordinator).getVisibility());
        assertTrue(screen.progressOverlay.loaded);
        controller.start().resume().visible();
        // The fifth label reading "$5.00" is taken as the sign that the store's answer has been
        // applied; the loop after it checks all five labels.
        idleUntil(() -> "$5.00".equals(((TextView) screen.findViewById(R.id.tv_purchase_price5)).getText().toString()));
        for (int i = 0; i < 5; i++) {
            // getIdentifier looks up tv_purchase_price1 to tv_purchase_price5 by name, so the loop
            // can walk the five labels.
            int id = screen.getResources().getIdentifier("tv_purchase_price" + (i + 1), "id", screen.getPackageName());
            assertEquals("$" + (i + 1) + ".00", ((TextView) screen.findViewById(id)).getText().toString());
        }
        assertFalse(screen.progressOverlay.loaded);
        // Not ad-free, so the screen's banner holder built its ad view in the banner frame.
        assertTrue(screen.bannerAd.e instanceof o2.i_2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ly_purchase_coordinator).getVisibility());

        // The price bar picks the third tier, and pay starts the store's buy flow.
        ((SeekBar) screen.findViewById(R.id.sb_price)).setProgress(2);
        assertEquals(screen.getString(R.string.price3),
                ((TextView) screen.findViewById(R.id.tv_purchase_price)).getText().toString());
        screen.findViewById(R.id.btn_pay).performClick();
        // The one-element array lets the lambda keep the intent it found, since captured locals
        // must be effectively final; calling getNextStartedActivity again would consume the next
        // recorded start instead.
        Intent[] buy = new Intent[1];
        idleUntil(() -> (buy[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertNotNull(buy[0]);
        assertEquals(ProxyBillingActivity.class.getName(), buy[0].getComponent().getClassName());
        // Setting up the proxy activity runs the library's flow to its end, which here returns no
        // purchase.
        Robolectric.buildActivity(ProxyBillingActivity.class, buy[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The flow ends without a purchase: the failure toast shows and no premium marker is written.
        assertEquals(screen.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(new app.prefs.FlagManager(screen).isSecondaryFlagSet());
        // Both counters stay at their default of 0, so nothing was recorded for the failed flow.
        assertEquals(0, prefs().getInt("GPWxhHqYwu", 0));
        assertEquals(0, prefs().getInt("26QVSKRjPR", 0));
    }

    /** A store that knows none of the products: the labels stay, the overlay goes, pay buys nothing. */
    @Test
    public void withoutProductsPayStartsNoFlow() {
        // No products were added, so the store's answer has nothing to fill the labels with.
        PurchaseActivity screen = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        idleUntil(() -> !screen.progressOverlay.loaded);
        assertFalse(screen.progressOverlay.loaded);
        // The price labels keep their layout text, a dash.
        assertEquals("-", ((TextView) screen.findViewById(R.id.tv_purchase_price1)).getText().toString());
        screen.findViewById(R.id.btn_pay).performClick();
        // A condition that never holds makes idleUntil run its full two seconds, which gives any
        // late buy flow time to start before the null check.
        idleUntil(() -> false);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
