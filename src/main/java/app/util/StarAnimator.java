/*
 * Replays a staggered scale-in of five star images and reposts itself on the dialog's handler
 * every 3 s. It stops rescheduling once the dialog's animate flag clears or the dialog is hidden.
 */
package app.util;

import android.widget.ImageView;

import dialog.RateDialog;

/**
 * Pops the rate dialog's five stars in one after another, and repeats every few seconds while the
 * dialog is showing and its animate flag is set.
 */
public final class StarAnimator implements Runnable {

    public final RateDialog dialog;
    public final ImageView[] stars;

    @Override
    public final void run() {
        if (!dialog.animate || !dialog.isShowing()) {
            return;
        }
        for (int i = 0; i < stars.length; i++) {
            ImageView star = stars[i];
            // Resetting to zero scale first makes every repeat pop from nothing, even after the
            // previous pop has finished.
            star.setScaleX(0.0f);
            star.setScaleY(0.0f);
            // Each star starts 150 ms after the one before it.
            star.animate().scaleX(1.0f).scaleY(1.0f).setStartDelay(i * 150L).setDuration(300L);
        }
        dialog.handler.postDelayed(this, 3000L);
    }

    public StarAnimator(RateDialog dialog, ImageView star1, ImageView star2, ImageView star3,
                        ImageView star4, ImageView star5) {
        this.dialog = dialog;
        this.stars = new ImageView[]{star1, star2, star3, star4, star5};
    }
}
