/*
 * Checks that the restore run by MainActivity and then PurchaseActivity at start grants nothing
 * for a purchase whose signature fails verification. A single purchase is placed in StoreClient's
 * static owned list and both screens are started in turn. Each time, the test waits for a boolean
 * to appear in the shared preferences as the sign that the restore finished. clearStore empties
 * the list afterwards.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.FlagManager;
import billing.StoreClient;
import com.android.billingclient.api.Purchase;
import quavotro.flashlight.ui.activities.MainActivity;
import quavotro.flashlight.ui.activities.PurchaseActivity;

/** Both screens restore owned purchases on start; nothing passes the signature check. */
@RunWith(RobolectricTestRunner.class)
public class BillingRestoreTest {

    @After
    public void clearStore() {
        StoreClient.ownedPurchases.clear();
    }

    @Test
    public void restoreOnStartGrantsNothingWithoutAVerifiedPurchase() throws Exception {
        SharedPreferences prefs = BillingPurchaseTest.prefs();
        prefs.edit().putBoolean("zUr7pQjA3u", true).commit();
        // A purchase of the first tier, handed to the store by this test; its signature can't be
        // checked against the app's empty key.
        StoreClient.ownedPurchases.add(new Purchase("{\"productId\":\"delete_ads\",\"purchaseState\":0,"
                + "\"acknowledged\":false,\"purchaseToken\":\"tok\"}", "c2lnbmF0dXJl"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The restore writes this key when it ends, so its presence is the signal to stop waiting.
        BillingPurchaseTest.idleUntil(() -> prefs.contains("XSDVbwVMqR"));
        // The restore ran and stored "not ad-free"; the handed-in purchase was dropped, so the ads
        // path (the birthday question before them) goes on.
        assertEquals("f", prefs.getString("Ve4SjgvQHv", null));
        assertFalse(prefs.getBoolean("XSDVbwVMqR", true));
        // The store returned one purchase, yet the manager's list is empty, so the restore dropped
        // it.
        assertTrue(main.billingManager.purchases.isEmpty());
        assertTrue(main.birthdayChecked);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Removing the key makes the wait below end only when the purchase screen's own restore
        // writes it again.
        prefs.edit().remove("XSDVbwVMqR").commit();
        PurchaseActivity screen = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        BillingPurchaseTest.idleUntil(() -> prefs.contains("XSDVbwVMqR"));
        assertFalse(prefs.getBoolean("XSDVbwVMqR", true));
        assertTrue(screen.billingManager.purchases.isEmpty());
        assertFalse(new FlagManager(screen).isSecondaryFlagSet());
        // The full-version label does not read the full_version string, a second sign that nothing
        // was granted.
        assertNotEquals(screen.getString(R.string.full_version),
                ((TextView) screen.findViewById(R.id.tv_purchase_fullversion)).getText().toString());
    }
}
