/*
 * Sets the night light's bars to alpha 200 and RGB 10, 20, 30, then checks the sample swatch and
 * the stored blue value. It starts the night screen at once and checks its colour and brightness
 * bar. It then sets a timer through the time picker and, by swapping the default time zone, moves
 * the local wall clock from 7:04:30 to 7:05:30 to see the timed screen finish. The saved zone is
 * restored in finally because the default TimeZone is global to the test JVM.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.SeekBar;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quavotro.flashlight.ui.activities.NightLightActivity;
import quavotro.flashlight.ui.activities.NightLightScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class ModesNightLightTest {

    static int colour(NightLightScreenActivity screen) {
        // The cast requires the layout background to be a ColorDrawable.
        return ((ColorDrawable) screen.findViewById(R.id.nightlightlayout).getBackground()).getColor();
    }

    @Test
    public void pickedColourLightsTheScreenNowOrUntilTheTimer() {
        SharedPreferences prefs = ModesNav.app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
        NightLightActivity night = ModesNav.open(R.id.btn_win_nightlight, NightLightActivity.class);
        night.redSeekBar.setProgress(10);
        night.greenSeekBar.setProgress(20);
        night.blueSeekBar.setProgress(30);
        night.alphaSeekBar.setProgress(200);
        int picked = Color.argb(200, 10, 20, 30);
        assertEquals(picked, ((ColorDrawable) night.sampleColorLayout.getBackground()).getColor());
        assertEquals(30, prefs.getInt("nhtfhziYzI", -1));

        // Start now: the screen shows the colour; its bar sets the window brightness.
        night.findViewById(R.id.buttonnightlight).performClick();
        NightLightScreenActivity now = (NightLightScreenActivity) ModesNav.follow(night, NightLightScreenActivity.class);
        assertEquals(picked, colour(now));
        ((SeekBar) now.findViewById(R.id.seek_screenlight_brightness)).setProgress(49);
        // Bar progress 49 gives a window brightness of exactly 0.5, compared with zero tolerance.
        assertEquals(0.5f, now.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(49, prefs.getInt("R6y7PnVcsa", -1));

        // Timer at 7:05. The screen reads the wall clock, so the test sets the zone to make the
        // local time 7:04:30 now, and then 7:05:30 (the clock reaching the picked time).
        long dayMs = System.currentTimeMillis() % 86_400_000L;
        // currentTimeMillis counts from the epoch in UTC, so dayMs is the UTC time of day, and the
        // offset shifts it to 7:04:30 (25,470,000 ms). For example, at 12:00:00 UTC dayMs is
        // 43,200,000 and the offset is -17,730,000.
        int offset = (int) ((7 * 3600 + 4 * 60 + 30) * 1000L - dayMs);
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(new SimpleTimeZone(offset, "before"));
            night.findViewById(R.id.button_timer_nightlight).performClick();
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(7, 5);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The toast shows the picked time unpadded, as 7:5.
            assertTrue(ShadowToast.getTextOfLatestToast().contains(" 7:5 "));
            NightLightScreenActivity timed = (NightLightScreenActivity) ModesNav.follow(night, NightLightScreenActivity.class);
            assertEquals(picked, colour(timed));
            ModesNav.idle(2000);
            // Two seconds with the local clock still before 7:05 must not close the screen.
            assertFalse(timed.isFinishing());
            // Adding 60,000 ms to the offset moves local time one minute on, to 7:05:30, which is
            // past the picked time.
            TimeZone.setDefault(new SimpleTimeZone(offset + 60_000, "reached"));
            ModesNav.idle(1000);
            // Within one more second, the screen's clock check sees the time reached and finishes.
            assertTrue(timed.isFinishing());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
