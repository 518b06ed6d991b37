/*
 * Runs FlashService directly through Robolectric service controllers and MainScreenRig's static
 * helpers (reset, device, run, app). It checks that the service stops itself when it gets no
 * intent or finds no camera, and that a second timer start replaces the first. Before each test,
 * the rig is reset and device(1, true) is applied.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quavotro.flashlight.MainScreenRig.*;

import android.content.Intent;

import java.time.Duration;
import java.time.LocalTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamera;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.services.FlashService;

/** FlashService's error paths and its timer rule. */
@RunWith(RobolectricTestRunner.class)
public class TorchServiceTest {

    @Before
    public void setUp() {
        reset();
        device(1, true);
    }

    @Test
    public void noIntentOrNoCameraOnTheSideStopsTheService() {
        ServiceController<FlashService> restarted = Robolectric.buildService(FlashService.class).create();
        // A null intent, as the system passes on a sticky restart, makes the service stop itself.
        restarted.get().onStartCommand(null, 0, 1);
        assertTrue(shadowOf(restarted.get()).isStoppedBySelf());

        // Removes the cameras device() registered, so the start finds none; the service stops and
        // torchOn stays false.
        ShadowCamera.clearCameraInfo();
        ServiceController<FlashService> service = run(new Intent(app(), FlashService.class));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(AdDeletionConfig.torchOn);
    }

    Intent timer(int hour, int minute) {
        // Hour and minute travel as strings, not ints.
        return new Intent(app(), FlashService.class).putExtra("flash_service_istimer_tag", true)
                .putExtra("flash_service_hour_tag", String.valueOf(hour)).putExtra("flash_service_minute_tag", String.valueOf(minute));
    }

    @Test
    public void aNewTimerReplacesTheOldOne() throws Exception {
        while (LocalTime.now().getSecond() > 45) Thread.sleep(500);
        LocalTime now = LocalTime.now();
        // The first timer (now) is replaced by one an hour ahead before it first checks the clock.
        FlashService service = Robolectric.buildService(FlashService.class).create().get();
        service.onStartCommand(timer(now.getHour(), now.getMinute()), 0, 1);
        // (hour + 1) % 24 wraps 23 to 0, so the second timer is always an hour ahead.
        service.onStartCommand(timer((now.getHour() + 1) % 24, now.getMinute()), 0, 2);
        // Advances the main looper clock by three seconds, giving any clock check time to run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A timer due this minute would have ended the service; the hour-ahead one is not due, so
        // the service is still running.
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
