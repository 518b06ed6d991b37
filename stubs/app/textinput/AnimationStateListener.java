// Stand-in for Material's clear-text icon animator listeners: kind 0 shows the end icon when the show
// animation starts, kind 1 hides it when the hide animation ends.
package app.textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    public final EndIconDelegate delegate;
    public final int kind;

    public AnimationStateListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            delegate.host.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            delegate.host.setEndIconVisible(false);
        }
    }
}
