/*
 * Tracks whether a bar is held through the activity's isScrolling and isPaused flags, which
 * TextShowRunnable shares. The listener only reads the event and never consumes it.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import quavotro.flashlight.ui.activities.TextShowActivity;

/**
 * Touch listener of the TextShow bars (kind 0 colour, 1 size, 2 speed; all behave alike). While a
 * bar is held the auto-hide is deferred, and a hide that came due meanwhile runs on release.
 */
public final class TextShowTouchListener implements View.OnTouchListener {

    public final TextShowActivity activity;
    public final int kind;

    public TextShowTouchListener(TextShowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // kind is not read, so every bar gets the same handling.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // TextShowRunnable sets isPaused instead of hiding while this is set.
            activity.isScrolling = true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            activity.isScrolling = false;
            if (activity.isPaused) {
                // stopScroll drops the pending ticks and hides the settings and toolbar.
                activity.stopScroll();
                // Clearing isPaused after the hide keeps the next release from hiding again.
                activity.isPaused = false;
            }
        }
        // Returning false lets the bar handle the touch itself.
        return false;
    }
}
