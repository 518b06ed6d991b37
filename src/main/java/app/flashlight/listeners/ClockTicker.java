/*
 * Runnable for the night light screen with two modes chosen by kind. Kind 0 reposts itself every
 * second on delayHandler and finishes the activity once the clock reaches the stored hour and
 * minute. The other kind counts idle seconds on uiHandler, then hides the toolbar and brightness
 * panel, or marks the hide as pending while a touch is in progress.
 */
package app.flashlight.listeners;

import android.view.View;

import layouts.BitmapCache;

import quavotro.flashlight.ui.activities.NightLightScreenActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class ClockTicker implements Runnable {

    public final int kind;
    public final NightLightScreenActivity activity;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                NightLightScreenActivity act = activity;
                // "H" and "m" give unpadded numbers, e.g. 7:05 gives "7" and "5", the same form
                // String.valueOf produces; Locale.US keeps the digits ASCII for the string
                // compare.
                act.currentHour = new SimpleDateFormat("H", Locale.US).format(new Date());
                act.currentMinute = new SimpleDateFormat("m", Locale.US).format(new Date());

                if (act.hourValue.equals(act.currentHour) && act.minuteValue.equals(act.currentMinute)) {
                    act.active = true;
                }
                // The flag is checked even on a tick that found no match, and it is cleared before
                // finishing.
                if (act.active) {
                    act.active = false;
                    act.finish();
                }

                act.delayHandler.postDelayed(this, 1000);
                return;
            }
            default: {
                NightLightScreenActivity act = activity;

                // Three further one-second ticks (idleTicks 0 to 3) pass before hiding. If a finger
                // is down, hidePending is set instead. Resetting and clearing uiHandler ends
                // the loop until something reposts it.
                if (act.idleTicks < 3) {
                    act.idleTicks++;
                    act.uiHandler.postDelayed(this, 1000);
                } else {
                    // Hides only when both views are still visible; otherwise this tick just
                    // resets the counter.
                    if (act.toolbar.getVisibility() == View.VISIBLE &&
                        act.brightnessLayout.getVisibility() == View.VISIBLE) {
                        if (!act.touching) {
                            Objects.requireNonNull(act.brightnessHelper);
                            BitmapCache.hideLayout(act.brightnessLayout);
                            BitmapCache.hideToolbar(act.toolbar);
                        } else {
                            act.hidePending = true;
                        }
                    }
                    act.idleTicks = 0;
                    act.uiHandler.removeCallbacksAndMessages(null);
                }
                return;
            }
        }
    }

    public ClockTicker(NightLightScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
