/*
 * Checks that the screen light opens at full brightness with the screen kept on, and that its
 * toggle switches the layout between white and black. It then checks that volume up followed by
 * volume down, handled by MediaButtonsService, starts the screen already checked and white. The
 * service is built directly with Robolectric, and the activity it starts is followed through
 * ModesNav.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quavotro.flashlight.services.MediaButtonsService;
import quavotro.flashlight.ui.activities.ScreenLightActivity;

@RunWith(RobolectricTestRunner.class)
public class ModesScreenLightTest {

    static int colour(ScreenLightActivity screen) {
        View layout = screen.findViewById(R.id.screenlightlayout);
        return ((ColorDrawable) layout.getBackground()).getColor();
    }

    @Test
    public void toggleTurnsTheBrightScreenWhiteAndBlack() {
        ScreenLightActivity screen = ModesNav.open(R.id.btn_win_screenlight, ScreenLightActivity.class);
        WindowManager.LayoutParams attrs = screen.getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_FULL is 1.0, and the zero delta demands an exact match.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, attrs.screenBrightness, 0f);
        assertTrue((attrs.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        screen.toggleButton.performClick();
        assertEquals(Color.WHITE, colour(screen));
        screen.toggleButton.performClick();
        assertEquals(Color.BLACK, colour(screen));

        // Both volume keys, with the screen chosen for them, open it already lit.
        ModesNav.app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit().putBoolean("LKADhpNgXs", false).commit();
        MediaButtonsService keys = Robolectric.buildService(MediaButtonsService.class).create().get();
        // Both presses are ACTION_DOWN events, and no up events are sent.
        keys.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        keys.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // follow reads the next intent from the application's shadow, which is where a start from
        // the service is recorded.
        ScreenLightActivity lit = (ScreenLightActivity) ModesNav.follow(keys, ScreenLightActivity.class);
        assertTrue(lit.toggleButton.isChecked());
        assertEquals(Color.WHITE, colour(lit));
    }
}
