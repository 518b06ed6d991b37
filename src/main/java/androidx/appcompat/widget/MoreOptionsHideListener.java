/*
 * Finishes hiding MainActivity's more-options panel when its slide animation ends; only
 * onAnimationEnd does any work.
 */
package androidx.appcompat.widget;

import android.animation.Animator;
import android.view.View;

import quavotro.flashlight.ui.activities.MainActivity;

/**
 * Animation listener that R8 merged into this appcompat package. Kind 10 ends MainActivity's panel
 * slide-out: the panel hides and the gradient line under it shows again.
 */
public final class MoreOptionsHideListener implements Animator.AnimatorListener {
    public final MainActivity activity;
    public final int kind;

    public MoreOptionsHideListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE keeps the panel's measured height, and UiStepRunnable takes
        // the card's offset from that height.
        activity.moreOptionsLayout.setVisibility(View.INVISIBLE);
        activity.lineGradient.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
