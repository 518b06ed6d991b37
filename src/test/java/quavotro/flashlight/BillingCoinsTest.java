/*
 * Starts the purchase screen with a stored coin count and a rewarded-ad service that has no video
 * to serve. It checks the coin label and bar, the one-second retry of the failing video load, and
 * that video-pay refuses too few coins and grants nothing. assertRetryWithinASecond reads the main
 * looper's next scheduled task to confirm when the next load is due.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.prefs.FlagManager;
import coins.ResultCache;
import quavotro.flashlight.ui.activities.PurchaseActivity;

/** Coins on the purchase screen, with a rewarded-ad service that serves no video. */
@RunWith(RobolectricTestRunner.class)
public class BillingCoinsTest {

    @Test
    public void noVideoRetriesAndTooFewCoinsKeepPremiumOff() {
        SharedPreferences prefs = BillingPurchaseTest.prefs();
        // The count goes in before the screen is built, because the screen reads it during setup;
        // a stored 7 shows as "700 / 2500 coins" in the label while the bar takes the raw 7.
        prefs.edit().putInt(ResultCache.COIN_KEY, 7).commit();
        PurchaseActivity screen = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        assertEquals("700 / 2500 coins", ((TextView) screen.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(7, ((ProgressBar) screen.findViewById(R.id.pb_coin)).getProgress());

        // The video's load fails: the button stays off, the spinner stays, and the next load is
        // due in one second.
        shadowOf(Looper.getMainLooper()).idle();
        Button showAds = screen.findViewById(R.id.button_showads);
        assertFalse(showAds.isEnabled());
        assertNull(screen.videoAd.loadedAd);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ly_progressbar_ads).getVisibility());
        assertRetryWithinASecond();
        // Advancing exactly one second runs the due load, which fails again and schedules another
        // one a second later, so the same check passes a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertRetryWithinASecond();

        screen.findViewById(R.id.button_videopay).performClick();
        assertEquals(screen.getString(R.string.enoughcoin), ShadowToast.getTextOfLatestToast());
        // Reading with default true means a passing check shows false was actually stored under
        // this key.
        assertFalse(prefs.getBoolean("lAz7VXEu8y", true));
        assertFalse(new FlagManager(screen).isSecondaryFlagSet());
    }

    /** The next main-thread task, the video's next load, is due within the coming second. */
    static void assertRetryWithinASecond() {
        // Subtracting the current uptime turns the absolute due time into a delay; allowing more
        // than 900 and at most 1000 ms leaves room for time already spent since the load was
        // scheduled.
        long due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                - android.os.SystemClock.uptimeMillis();
        assertTrue("next task in " + due + " ms", due > 900 && due <= 1000);
    }
}
