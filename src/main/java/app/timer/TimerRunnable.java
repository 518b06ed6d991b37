/*
 * Runs a check on the service's handler that reposts itself every second and stops FlashService
 * once the local clock reaches the target hour and minute. The handler captured at construction
 * acts as a token: run compares it with the service's current handler, so only the newest timer
 * keeps polling.
 */
package app.timer;

import android.os.Handler;

import quavotro.flashlight.services.FlashService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * FlashService's timer: checks the wall clock every second and stops the service once the hour and
 * minute match. Note the argument order, minute before hour. Both are the unpadded strings that
 * MainActivity.startTimer sends, so they are compared with the "H" and "m" patterns.
 */
public final class TimerRunnable implements Runnable {
    public final FlashService service;
    public final String minute;
    public final String hour;
    public final int kind;
    // The handler this timer was posted on. A later timer start gives the service a new handler.
    public final Handler handler;

    public TimerRunnable(FlashService service, String minute, String hour, int kind) {
        this.service = service;
        this.minute = minute;
        this.hour = hour;
        this.kind = kind;
        // Read at construction, so the timer has to be built after the service installs the
        // handler it will be posted on; otherwise its first run sees a mismatch and ends.
        this.handler = service.handler;
    }

    @Override
    public final void run() {
        // A newer timer replaced this one, or the service left timer mode: this timer ends, so it
        // cannot stop the light at an older time.
        if (service.handler != handler || !service.isTimer) {
            return;
        }
        Date now = new Date();
        // At 9:05 these give "9" and "5", so a timer built with minute "5" and hour "9" stops the
        // service then, while a padded "05" would never match.
        String nowHour = new SimpleDateFormat("H", Locale.US).format(now);
        String nowMinute = new SimpleDateFormat("m", Locale.US).format(now);
        // Missing extras leave hour or minute null, which never matches.
        if (nowHour.equals(hour) && nowMinute.equals(minute)) {
            service.stopSelf();
        } else {
            // A one-second poll cannot miss the target, because the match holds for the whole
            // minute.
            handler.postDelayed(this, 1000);
        }
    }
}
