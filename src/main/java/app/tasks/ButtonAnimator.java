/*
 * Pulses a view's scale between 1 and PULSE_SCALE while the light is on. attach must come before
 * start, which does nothing without a view or while a pulse is already running. stop cancels the
 * pulse and restores scale 1, and does no harm when nothing is running.
 */
package app.tasks;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Pulses the main LED button's frame while the light is on (kind 22). start and stop may be called
 * repeatedly; the pulse runs at most once.
 */
public final class ButtonAnimator {
    /**
     * One grow or one shrink takes PULSE_MS, so with REVERSE a full grow-and-back cycle takes 1400
     * ms; at its peak the frame is 12% larger.
     */
    public static final long PULSE_MS = 700;
    public static final float PULSE_SCALE = 1.12f;

    public final int kind;
    public View view;
    public ObjectAnimator animator;

    public ButtonAnimator(int kind) {
        this.kind = kind;
    }

    public final void attach(View view) {
        this.view = view;
    }

    public final void start() {
        if (view == null || isRunning()) {
            return;
        }
        // Grows and shrinks back without end, until stop.
        animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, PULSE_SCALE),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, PULSE_SCALE));
        animator.setDuration(PULSE_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    public final void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Back to the resting size.
        if (view != null) {
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }

    public final boolean isRunning() {
        // A started infinite animator stays started until it is cancelled, so a second start
        // before stop does not stack a second animator.
        return animator != null && animator.isStarted();
    }
}
