/*
 * Each check launches MainActivity past the intro, shows a prompt dialog directly on it, and taps
 * buttons through tap(). It then reads the intent the activity started, the counters in shared
 * prefs, and whether the host is finishing. tap() idles the main looper, so posted click work is
 * done before the asserts run.
 */
package quavotro.flashlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dialog.AccessibilityPromptDialog;
import dialog.RateDialog;
import quavotro.flashlight.ui.activities.AboutActivity;
import quavotro.flashlight.ui.activities.PurchaseActivity;

/** The exit prompts MainActivity's back press shows (rate, promo) and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPromptsTest {

    /**
     * commit() is synchronous, so the launch already sees the intro as done and lands on the main
     * screen.
     */
    static Activity main() {
        SettingsScreenTest.prefs().edit().putBoolean("zUr7pQjA3u", true).commit();
        return AppStart.launch(RuntimeEnvironment.getApplication());
    }

    /**
     * Acts on the most recently shown dialog, so it must follow show(); the idle lets anything the
     * click posted run.
     */
    static void tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateOkOpensMarketPageAndStopsAsking() {
        Activity main = main();
        new RateDialog(main).show();
        // The stars start animating 400 ms after the dialog shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        tap(R.id.btn_ratedialog_ok);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());
        // OK writes 10 here, where a cancel adds one (see the 2 to 3 case below).
        assertEquals(10, SettingsScreenTest.prefs().getInt("hd7P8iuhJf", 0));
        // OK leaves the host running; only the cancel buttons finish it.
        assertFalse(main.isFinishing());
    }

    @Test
    public void rateFallsBackToWebPageWithoutStore() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity main = main();
        // A browser handles the web page; no store app handles market://.
        String web = "http://play.google.com/store/apps/details?id=" + main.getPackageName();
        // Only the web intent gets a resolver, so the fallback is the only start that can succeed.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        new RateDialog(main).show();
        tap(R.id.btn_ratedialog_ok);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(10, SettingsScreenTest.prefs().getInt("hd7P8iuhJf", 0));
    }

    @Test
    public void rateCancelCountsAndFinishesHost() {
        // Seeds the counter at 2, so the cancel's increment can be seen as 3.
        SettingsScreenTest.prefs().edit().putInt("hd7P8iuhJf", 2).commit();
        Activity main = main();
        new RateDialog(main).show();
        tap(R.id.btn_ratedialog_no);
        // Cancel adds one to the stored count and then finishes the host activity.
        assertEquals(3, SettingsScreenTest.prefs().getInt("hd7P8iuhJf", 0));
        assertTrue(main.isFinishing());
    }

    @Test
    public void promoOkOpensPurchaseAndCancelCounts() {
        Activity main = main();
        new AccessibilityPromptDialog(main).show();
        // OK starts PurchaseActivity and keeps the host open.
        tap(R.id.btn_donatedialog_ok);
        assertEquals(PurchaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());
        // A fresh dialog is used for the cancel path; the counter under this key starts unset (0)
        // and ends at 1.
        new AccessibilityPromptDialog(main).show();
        tap(R.id.btn_donatedialog_no);
        assertEquals(1, SettingsScreenTest.prefs().getInt("ih676hkKFW", 0));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutRowsSendSupportMailAndOpenPolicy() {
        Activity main = main();
        main.findViewById(R.id.ly_about).performClick();
        // The about row only records an intent, so AppStart.start builds the AboutActivity from
        // it.
        AboutActivity about = (AboutActivity) AppStart.start(shadowOf(main).getNextStartedActivity());
        about.findViewById(R.id.ly_gmail).performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        // The mail intent is wrapped in a chooser, so the SENDTO intent sits in EXTRA_INTENT.
        assertEquals("Send email...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + about.getString(R.string.email), mail.getDataString());
        assertEquals(about.getString(R.string.app_name) + " Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body carries the device model; the check uses it from its second character on.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(Build.MODEL.substring(1)));
        about.findViewById(R.id.ly_privacy_policy).performClick();
        // The policy row opens a fixed web page via the started intent's data.
        assertEquals("https://flashlight.example/document", shadowOf(about).getNextStartedActivity().getDataString());
    }
}
