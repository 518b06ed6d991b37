/*
 * Drives MainActivity's more-options panel and the buttons inside it, on a device set up by
 * MainScreenRig with method 1 and the camera granted. One test opens the panel and closes it with
 * Back. Another presses every navigation button through click(), which pairs each press with a
 * check on whether FlashService was stopped. The last makes only a browser able to handle the rate
 * link, to test the web fallback.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static quavotro.flashlight.MainScreenRig.*;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quavotro.flashlight.ui.activities.AboutActivity;
import quavotro.flashlight.ui.activities.MainActivity;
import quavotro.flashlight.ui.activities.PurchaseActivity;
import quavotro.flashlight.ui.activities.SettingActivity;
import quavotro.flashlight.ui.activities.WinActivity;

/** The more-options panel slides in and out; the navigation buttons open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenPanelTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void panelOpensAndBackClosesIt() {
        MainActivity activity = main(1, true);
        idle();
        assertEquals(View.INVISIBLE, activity.moreOptionsLayout.getVisibility());
        activity.findViewById(R.id.ly_more).performClick();
        assertEquals(View.VISIBLE, activity.moreOptionsLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.lineGradient.getVisibility());
        activity.onBackPressed();
        // Closing is animated, so the looper is advanced 600 ms; a plain idle() runs only tasks
        // already due and would leave the panel visible.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.INVISIBLE, activity.moreOptionsLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.lineGradient.getVisibility());
        assertFalse(activity.isFinishing());
    }

    /** Clicks a button; returns the screen it opened, after checking whether it stopped the light. */
    Intent click(MainActivity activity, int id, boolean stopsLight) {
        activity.findViewById(id).performClick();
        // getNextStoppedService consumes one entry, so each button's stop is checked exactly once
        // and cannot carry over into the next button's check.
        if (stopsLight) assertNotNull(shadowOf(app()).getNextStoppedService());
        else assertNull(shadowOf(app()).getNextStoppedService());
        // Returns null when the click started nothing, and the callers then dereference the result
        // directly.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void navigationButtonsOpenTheirScreens() {
        MainActivity activity = main(1, true);
        // Every button except share also stops the light, which is why the third argument is true
        // for all of them.
        assertEquals(PurchaseActivity.class.getName(), click(activity, R.id.ly_upgrade, true).getComponent().getClassName());
        assertEquals("market://details?id=" + activity.getPackageName(), click(activity, R.id.ly_rate, true).getDataString());
        assertEquals("market", click(activity, R.id.ly_otherapps, true).getData().getScheme());
        assertEquals(WinActivity.class.getName(), click(activity, R.id.ly_win, true).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), click(activity, R.id.ly_setting, true).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), click(activity, R.id.ly_about, true).getComponent().getClassName());
        // Share is the one button that leaves FlashService running; it wraps an ACTION_SEND intent
        // in a chooser, and the wrapped intent is read back from EXTRA_INTENT.
        Intent chooser = click(activity, R.id.ly_share, false);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // After the seven clicks above, the int stored under this key in the app's prefs file must
        // read 6.
        assertEquals(6, app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).getInt("hd7P8iuhJf", 0));
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        MainActivity activity = main(1, true);
        // With checkActivities on, a start succeeds only for intents that something resolves, so
        // the market: link the rate button produces has no handler and only the http store link
        // registered below can open.
        shadowOf(app()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.findViewById(R.id.ly_rate).performClick();
        Intent last = null, next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) last = next;
        assertEquals(web.getData(), last.getData());
    }
}
