// Stand-in for Material's clear-text icon update listeners: kind 0 scales the end icon, kind 1 fades
// it, following the animated value.
package app.textinput;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final EndIconDelegate delegate;
    public final int kind;

    public AnimationUpdateListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View icon = delegate.endIconView;
        if (icon == null) {
            return;
        }
        float value = (Float) animation.getAnimatedValue();
        if (kind == 0) {
            icon.setScaleX(value);
            icon.setScaleY(value);
        } else {
            icon.setAlpha(value);
        }
    }
}
