// Stand-in for Material's clear-text focus listener: a focus change on the field or the icon is
// passed to the delegate.
package app.textinput;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final EndIconDelegate delegate;

    public FocusChangeListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        delegate.onFocusChanged(hasFocus);
    }
}
