/*
 * Checks MainActivity's timer toggle end to end. Clicking it opens a TimePickerDialog; confirming
 * a time updates the toggle's text, shows a toast, and starts FlashService with the timer extra.
 * The service, run through MainScreenRig, must stop itself only when the chosen clock time has
 * been reached. Cancelling the picker instead unchecks the toggle and restores its placeholder
 * text.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quavotro.flashlight.MainScreenRig.*;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.time.LocalTime;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quavotro.flashlight.services.FlashService;
import quavotro.flashlight.ui.activities.MainActivity;

/** The timer toggle picks a time, turns the light on, and the service stops at that time. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTimerTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void lightGoesOffAtTheChosenTime() throws Exception {
        MainActivity activity = main(1, true);
        activity.findViewById(R.id.switch_maintimer).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        while (LocalTime.now().getSecond() > 45) Thread.sleep(500);
        LocalTime now = LocalTime.now();
        // A time an hour ahead first: the light stays on while the clock has not reached it.
        for (int hour : new int[]{(now.getHour() + 1) % 24, now.getHour()}) {
            picker.updateTime(hour, now.getMinute());
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // No zero padding is expected: 9:05 is written 9:5, matching the toggle's text.
            String time = hour + ":" + now.getMinute();
            assertEquals(time, activity.timerToggle.getText().toString());
            assertEquals(activity.getString(R.string.at_clock) + " " + time + " " + activity.getString(R.string.will_off),
                    ShadowToast.getTextOfLatestToast());
            Intent started = shadowOf(app()).getNextStartedService();
            assertTrue(started.getBooleanExtra("flash_service_istimer_tag", false));
            ServiceController<FlashService> service = run(started);
            // Advancing three seconds lets any delayed work in the service run before
            // isStoppedBySelf is read.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(hour == now.getHour(), shadowOf(service.get()).isStoppedBySelf());
            // Destroyed each round so the second round starts from a fresh service.
            service.destroy();
        }
    }

    @Test
    public void cancellingThePickerUnchecksTheToggle() {
        MainActivity activity = main(1, true);
        activity.findViewById(R.id.switch_maintimer).performClick();
        assertTrue(activity.timerToggle.isChecked());
        // cancel() rather than dismiss(), so the dialog's cancel path is the one under test.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertFalse(activity.timerToggle.isChecked());
        assertEquals("- : -", activity.timerToggle.getText().toString());
    }
}
