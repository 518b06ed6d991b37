/*
 * Drives the age question that MainActivity shows as a date picker before ads start, and checks
 * what each answer leaves behind. A birthday five years back stores an answer, sets the two fields
 * of the ad configuration, and lets the main banner be built in its frame. A cancel stores no
 * answer, raises a stored counter and still reaches the ads, and from the fourth cancel on a new
 * start skips the question. startMain is the shared entry: it stores the boolean that AppStartTest
 * uses to reach MainActivity, builds the screen and waits for the picker.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import quavotro.flashlight.ui.activities.MainActivity;

/** The age question before ads, then the consent step and the main banner. */
@RunWith(RobolectricTestRunner.class)
public class BillingConsentTest {

    static MainActivity startMain() {
        BillingPurchaseTest.prefs().edit().putBoolean("zUr7pQjA3u", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idleUntil keeps idling and sleeping, for up to about two seconds, until the picker is
        // the latest dialog.
        BillingPurchaseTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        return main;
    }

    @Test
    public void childBirthdayLeadsToTheMainBanner() {
        MainActivity main = startMain();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Month 0 and day 1 give January 1 of the year five years back, so the answer is a child's
        // birthday.
        dialog.updateDate(Calendar.getInstance().get(Calendar.YEAR) - 5, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The answer is stored as the string "True", not as a boolean; the cancel test checks that
        // this key stays absent.
        assertEquals("True", BillingPurchaseTest.prefs().getString("f8mtQCXyht", null));
        // The ads are told the user is a child: child-directed and under the age of consent.
        o2.p_2 config = (o2.p_2) u2.j2_2.d().h;
        assertEquals(1, config.a);
        assertEquals(1, config.b);
        // No consent form is needed, so the ads start and the main banner is built in its frame.
        assertNotNull(main.bannerAd);
        assertSame(main.findViewById(R.id.ly_ad_main), main.bannerAd.container);
        // The holder builds its ad view on the window's next layout pass.
        main.findViewById(R.id.ly_ad_main).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.bannerAd.e instanceof o2.i_2);
    }

    @Test
    public void cancelCountsUpAndAfterFourCancelsTheQuestionStops() {
        SharedPreferences prefs = BillingPurchaseTest.prefs();
        // Seeding the counter at 3 makes this cancel the fourth, which is the count the second
        // start below reacts to.
        prefs.edit().putInt("DIPSVNuoie", 3).commit();
        MainActivity main = startMain();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling stores no age, counts the cancel and still goes on to the ads.
        assertEquals(4, prefs.getInt("DIPSVNuoie", 0));
        assertFalse(prefs.contains("f8mtQCXyht"));
        assertNotNull(main.bannerAd);

        // From the fourth cancel on, a new start goes straight to the ads without asking.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second activity goes straight to its banner, so the wait is on bannerAd; waiting for
        // a dialog here would only run out the full two seconds.
        BillingPurchaseTest.idleUntil(() -> next.bannerAd != null);
        assertNotNull(next.bannerAd);
        // Only the first activity's picker was ever shown, so the second start asked nothing.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
