/*
 * Sends "SOS" from the SOS screen to the full-brightness screen blinker. It checks the Morse
 * string passed in the intent extra, then each step's colour and duration until the screen
 * finishes on its own. A second screen built from the same intent checks that a touch finishes it
 * and leaves SosActivity.sosStatus at 0.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quavotro.flashlight.ui.activities.SosActivity;
import quavotro.flashlight.ui.activities.SosScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class ModesSosScreenTest {

    static int colour(SosScreenActivity screen) {
        return ((ColorDrawable) screen.screenLayout.getBackground()).getColor();
    }

    @Test
    public void sosBlinksOnTheScreenAndEndsOrClosesOnTouch() {
        SosActivity sos = ModesNav.open(R.id.btn_win_sos, SosActivity.class);
        sos.findViewById(R.id.buttonsos).performClick();
        Intent intent = shadowOf(sos).peekNextStartedActivity();
        // One character per step: '1' is a 90 ms lit step, '0' a 90 ms dark gap, '2' a 450 ms lit
        // step and '3' a 300 ms dark step.
        String code = "101013202023101013";
        assertEquals(code, intent.getStringExtra("sos_morse_code_tag"));
        SosScreenActivity screen = (SosScreenActivity) ModesNav.follow(sos, SosScreenActivity.class);
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, screen.getWindow().getAttributes().screenBrightness, 0f);

        // Speed 0: dots and gaps 90 ms, dashes 450 ms, letter ends 300 ms.
        ModesNav.idle(1);
        // The loop stops before the last character, because that final dark step is the one that
        // ends the run.
        for (int i = 0; i < code.length() - 1; i++) {
            char c = code.charAt(i);
            assertEquals("step " + i, c == '1' || c == '2' ? Color.WHITE : Color.BLACK, colour(screen));
            // Units of 150, 100 and 30 ms times 3 give the 450, 300 and 90 ms steps.
            ModesNav.idle(3 * (c == '2' ? 150 : c == '3' ? 100 : 30));
        }
        // The last step ends the run without the loop box.
        assertTrue(screen.isFinishing());

        // A touch closes a running screen.
        SosScreenActivity touched = Robolectric.buildActivity(SosScreenActivity.class, intent).setup().get();
        ModesNav.idle(1);
        assertFalse(touched.isFinishing());
        long now = SystemClock.uptimeMillis();
        touched.screenLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(touched.isFinishing());
        assertEquals(0, SosActivity.sosStatus);
    }
}
