package app.flashlight.listeners;

import android.view.View;

import layouts.BitmapCache;

import quavotro.flashlight.ui.activities.TextShowActivity;

/**
 * Runnable tasks used by the TextShow screen.
 *
 * <p>This class handles two modes via the {@code mode} field:
 * <ul>
 *   <li>mode 0: Blink routine- toggles visibility for flashing text,
 *               runs continuously using the textHandler.</li>
 *   <li>other modes: UI hide logic- after three one-second ticks hides the settings
 *               and toolbar, or marks a pending hide while scrolling; uses idleTicks to count ticks.</li>
 * </ul>
 */
public final class TextShowRunnable implements Runnable {

    public final TextShowActivity activity;

    public final int mode;

    public TextShowRunnable(TextShowActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: // Blink routine
                activity.displayText.setVisibility(
                        (activity.displayText.getVisibility() == View.VISIBLE) ? View.INVISIBLE : View.VISIBLE
                );
                // Each blink reposts itself with a delay of 40 ms plus the speed progress.
                // Progress 60 toggles every 100 ms. The loop ends only when textHandler's
                // callbacks are removed.
                activity.textHandler.postDelayed(this, 40 + activity.speedSeekBar.getProgress());
                break;
            default: // Hide UI elements after inactivity
                // idleTicks counts the one-second reposts. The panels are hidden on the run
                // after the third tick, and the counter then restarts from 0.
                if (activity.idleTicks < 3) {
                    activity.idleTicks++;
                    activity.scrollHandler.postDelayed(this, 1000);
                } else {
                    // Nothing is hidden unless both the settings panel and the toolbar are
                    // showing.
                    if (activity.settingsLayout.getVisibility() == View.VISIBLE && activity.toolbar.getVisibility() == View.VISIBLE) {
                        // While scrolling, the hide is deferred by setting isPaused instead.
                        if (activity.isScrolling) {
                            activity.isPaused = true;
                        } else {
                            BitmapCache.hideLayout(activity.settingsLayout);
                            BitmapCache.hideToolbar(activity.toolbar);
                        }
                    }
                    // Resetting the counter and dropping pending ticks lets the next cycle start
                    // from zero.
                    activity.idleTicks = 0;
                    activity.scrollHandler.removeCallbacksAndMessages(null);
                }
                break;
        }
    }
}
