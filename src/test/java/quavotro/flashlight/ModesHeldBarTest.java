/*
 * Checks that on the disco, text show and night-light screens, holding a seek bar down keeps the
 * settings panel and the toolbar shown past their auto-hide delay, and that releasing the bar lets
 * both hide within a second. Each screen is reached through ModesNav the way a user would get
 * there. The shared holdThenRelease helper sends raw touches and steps the main looper's virtual
 * clock.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quavotro.flashlight.ui.activities.DiscoLightActivity;
import quavotro.flashlight.ui.activities.NightLightActivity;
import quavotro.flashlight.ui.activities.NightLightScreenActivity;
import quavotro.flashlight.ui.activities.TextShowActivity;

/** While a bar of an auto-hiding screen is held, its controls stay; they hide on release. */
@RunWith(RobolectricTestRunner.class)
public class ModesHeldBarTest {

    /**
     * Sends one raw touch at (5, 5) with its down time and event time both set to now, so the
     * bar's own touch handling runs rather than a click.
     */
    static void touch(View bar, int action) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    static void holdThenRelease(View bar, View panel, View toolbar) {
        touch(bar, MotionEvent.ACTION_DOWN);
        // Five seconds of looper time outlast the auto-hide delay, so controls still visible here
        // show that the hold is keeping them.
        ModesNav.idle(5000);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        touch(bar, MotionEvent.ACTION_UP);
        ModesNav.idle(1000);
        // The check is only that the controls are no longer VISIBLE, so either INVISIBLE or GONE
        // passes.
        assertNotEquals(View.VISIBLE, panel.getVisibility());
        assertNotEquals(View.VISIBLE, toolbar.getVisibility());
    }

    @Test
    public void heldBarsKeepTheControlsUntilReleased() {
        DiscoLightActivity disco = ModesNav.open(R.id.btn_win_disco, DiscoLightActivity.class);
        holdThenRelease(disco.speedSeekBar, disco.speedLayout, disco.toolbar);
        disco.finish();

        TextShowActivity show = ModesNav.open(R.id.btn_win_textshow, TextShowActivity.class);
        holdThenRelease(show.speedSeekBar, show.settingsLayout, show.toolbar);
        show.finish();

        NightLightActivity night = ModesNav.open(R.id.btn_win_nightlight, NightLightActivity.class);
        night.findViewById(R.id.buttonnightlight).performClick();
        // The brightness bar belongs to the screen that the night light starts, so that started
        // activity is followed before the hold.
        NightLightScreenActivity screen = (NightLightScreenActivity) ModesNav.follow(night, NightLightScreenActivity.class);
        holdThenRelease(screen.findViewById(R.id.seek_screenlight_brightness), screen.brightnessLayout, screen.toolbar);
    }
}
