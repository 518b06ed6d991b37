package androidx.appcompat.widget;

import android.animation.Animator;
import android.view.View;

import quavotro.flashlight.ui.activities.MainActivity;

/**
 * Animation listener that R8 merged into this appcompat name. Kind 10 ends MainActivity's panel
 * slide-out: the panel hides and the gradient line under it shows again.
 */
public final class d_2 implements Animator.AnimatorListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        MainActivity activity = (MainActivity) target;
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
