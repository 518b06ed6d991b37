/*
 * Sets the flasher's bars to 30 and 80 and opens the screen strobe. It checks three rounds of a
 * black background for 100 ms followed by a white one for 50 ms, then checks that one touch on the
 * layout finishes the screen. Each phase lasts its bar's value plus 20 ms: seekBar2 at 80 gives
 * the black 100 ms, and seekBar at 30 gives the white 50 ms.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quavotro.flashlight.ui.activities.FlasherActivity;
import quavotro.flashlight.ui.activities.ScreenFlasherActivity;

@RunWith(RobolectricTestRunner.class)
public class ModesScreenFlasherTest {

    @Test
    public void screenStrobeAlternatesWithTheBarsDelaysAndClosesOnTouch() {
        FlasherActivity flasher = ModesNav.open(R.id.btn_win_flasher, FlasherActivity.class);
        ((SeekBar) flasher.findViewById(R.id.seekBar)).setProgress(30);
        ((SeekBar) flasher.findViewById(R.id.seekBar2)).setProgress(80);
        flasher.findViewById(R.id.buttonscreenflasher).performClick();
        ScreenFlasherActivity screen = (ScreenFlasherActivity) ModesNav.follow(flasher, ScreenFlasherActivity.class);
        View layout = screen.findViewById(R.id.screenflasherlayout);

        // One millisecond lets the first posted step run, so the first colour is set before the
        // loop checks it.
        ModesNav.idle(1);
        for (int round = 0; round < 3; round++) {
            // Black for 80 + 20 ms, then white for 30 + 20 ms.
            assertEquals(Color.BLACK, ((ColorDrawable) layout.getBackground()).getColor());
            // Idling exactly one phase length lands on the switch, so the next colour is already
            // showing.
            ModesNav.idle(100);
            assertEquals(Color.WHITE, ((ColorDrawable) layout.getBackground()).getColor());
            ModesNav.idle(50);
        }

        assertFalse(screen.isFinishing());
        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN alone finishes the screen; no up event is sent.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(screen.isFinishing());
    }
}
