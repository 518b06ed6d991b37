/*
 * Types text on the text show screen and moves its colour, size and speed bars. It then checks the
 * displayed text, its colour and size, the stored preferences, the blink period, and the controls'
 * auto-hide and tap-to-show. Timing uses ModesNav.idle on the main looper's virtual clock.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quavotro.flashlight.ui.activities.TextShowActivity;

@RunWith(RobolectricTestRunner.class)
public class ModesTextShowTest {

    @Test
    public void typedTextShowsInTheBarsColourSizeAndBlinkAndControlsHideAndShow() {
        SharedPreferences prefs = ModesNav.app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
        TextShowActivity show = ModesNav.open(R.id.btn_win_textshow, TextShowActivity.class);
        ((EditText) show.findViewById(R.id.editText_showtext)).setText("Hello");
        ((SeekBar) show.findViewById(R.id.seek_textshow_color)).setProgress(300);
        ((SeekBar) show.findViewById(R.id.seek_text_size)).setProgress(30);
        show.speedSeekBar.setProgress(60);
        assertEquals("Hello", show.displayText.getText().toString());
        assertEquals(Color.argb(255, 0, 44, 211), show.displayText.getCurrentTextColor());
        // Size bar 30 shows as 50 sp, converted to pixels with the screen's display metrics so the
        // comparison does not depend on density.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, show.getResources().getDisplayMetrics());
        assertEquals(px, show.displayText.getTextSize(), 0.01f);
        assertEquals("Hello", prefs.getString("6oM7Gk8e9P", null));
        assertEquals(300, prefs.getInt("AUEZ4khPrf", -1));
        assertEquals(30, prefs.getInt("JI9IInxxus", -1));
        assertEquals(60, prefs.getInt("T0btpwxEr1", -1));

        // Blinks every 40 + 60 ms once the earlier wait is over.
        ModesNav.idle(400);
        // After 400 ms, the loop below idles one millisecond at a time until the first visibility
        // change, so the period is measured from a switch.
        int state = show.displayText.getVisibility();
        while (show.displayText.getVisibility() == state) ModesNav.idle(1);
        for (int i = 0; i < 4; i++) {
            state = show.displayText.getVisibility();
            // Speed 60 gives a 100 ms period (40 + 60): at 99 ms nothing has changed yet, and the
            // 100th millisecond flips visibility.
            ModesNav.idle(99);
            assertEquals(state, show.displayText.getVisibility());
            ModesNav.idle(1);
            assertNotEquals(state, show.displayText.getVisibility());
        }

        // The controls hide after a few seconds and a tap shows them again.
        ModesNav.idle(4000);
        assertNotEquals(View.VISIBLE, show.settingsLayout.getVisibility());
        assertNotEquals(View.VISIBLE, show.toolbar.getVisibility());
        // Tapping ly_textshow shows both controls again at once, without idling.
        show.findViewById(R.id.ly_textshow).performClick();
        assertEquals(View.VISIBLE, show.settingsLayout.getVisibility());
        assertEquals(View.VISIBLE, show.toolbar.getVisibility());
    }
}
