/*
 * Drives a clear-text end icon for a text field: the icon should show only while the field or the
 * icon has focus and the field holds text, and a click empties the field. setUpEndIcon must run
 * before animateToState, because it builds the show set (scale 0.8 to 1 and fade in, played
 * together) and the fade-out hide animator. Text edits and focus changes both lead into
 * animateToState. The click, focus and animation listeners each get this delegate as their target,
 * along with a kind code.
 */
package app.textinput;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import quavotro.flashlight.R;

import motion.Interpolators;
import theme.ThemeResolver;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public AnimatorSet showAnimator;
    public ValueAnimator hideAnimator;
    public final ClickHandler clickListener = new ClickHandler(this, 0);
    public final FocusChangeListener focusListener = new FocusChangeListener(this, 0);
    public final int fadeDuration;
    public final int scaleDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;
    public EditText editText;

    public ClearTextEndIconDelegate(EndIconHost endIconHost) {
        super(endIconHost);
        // Each value comes from the theme and falls back to the given default when the attribute
        // is missing, for example 100 ms for the fade and 150 ms for the scale.
        this.fadeDuration = ThemeResolver.resolveInteger(endIconHost.getContext(), R.attr.motionDurationShort3, 100);
        this.scaleDuration = ThemeResolver.resolveInteger(endIconHost.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = ThemeResolver.resolveInterpolator(endIconHost.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        this.emphasizedInterpolator = ThemeResolver.resolveInterpolator(endIconHost.getContext(), R.attr.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED);
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final void setUpEndIcon() {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        ofFloat.setInterpolator(this.emphasizedInterpolator);
        ofFloat.setDuration(this.scaleDuration);
        ofFloat.addUpdateListener(new AnimationUpdateListener(this, 0));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat2.setInterpolator(this.linearInterpolator);
        ofFloat2.setDuration(this.fadeDuration);
        ofFloat2.addUpdateListener(new AnimationUpdateListener(this, 1));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimator = animatorSet;
        animatorSet.playTogether(ofFloat, ofFloat2);
        // AnimationStateListener kind 0 watches the show set and kind 1 watches the hide animator;
        // update listener kind 1 serves both fades.
        this.showAnimator.addListener(new AnimationStateListener(this, 0));
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat3.setInterpolator(this.linearInterpolator);
        ofFloat3.setDuration(this.fadeDuration);
        ofFloat3.addUpdateListener(new AnimationUpdateListener(this, 1));
        this.hideAnimator = ofFloat3;
        ofFloat3.addListener(new AnimationStateListener(this, 1));
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Sets the icon's visibility at once from shouldShowClear, with no animation.
        this.textInputLayout.setEndIconVisible(shouldShowClear());
    }

    @Override
    public final void onEditTextChanged() {
        // Text changes animate the icon only when the host has no accessibility manager; the focus
        // handler below acts only when it has one.
        if (this.host.accessibilityManager != null) {
            return;
        }
        animateToState(shouldShowClear());
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        if (this.host.accessibilityManager == null) {
            return;
        }
        animateToState(hasFocus);
    }

    public final void animateToState(boolean show) {
        // Jump straight to the end state when the icon is already in the requested visibility
        boolean alreadyInState = this.host.isEndIconVisible() == show;
        // A show request while the show set is already running does nothing, so the scale is not
        // sent back to 0.8. Example: if the icon is hidden and show is true, the hide is cancelled
        // and the show plays out; if the icon is already visible, the show starts and ends at
        // once.
        if (show && !this.showAnimator.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimator.start();
            if (alreadyInState) {
                this.showAnimator.end();
            }
        } else if (!show) {
            // A hide always cancels the show set first, even when a hide is already running, and
            // then restarts the fade-out.
            this.showAnimator.cancel();
            this.hideAnimator.start();
            if (alreadyInState) {
                this.hideAnimator.end();
            }
        }
    }

    @Override
    public final void postEndIconUpdate() {
        EditText view = this.editText;
        if (view != null) {
            // Queues the update on the field through post; nothing happens before an EditText is
            // attached.
            view.post(new androidx.activity.UiStepRunnable(this, 10));
        }
    }

    public final boolean shouldShowClear() {
        EditText view = this.editText;
        // Example: a focused field holding "ab" gives true; empty text, no attached field, or
        // focus on neither the field nor the icon gives false.
        if (view == null || !(view.hasFocus() || this.endIconView.hasFocus()) || this.editText.getText().length() <= 0)
            return false;
        return true;
    }
}
