package app.textinput;

import android.text.Editable;

import text.TextWatcherAdapter;

/**
 * Edits are forwarded to whichever delegate the host currently returns, so swapping delegates
 * needs no re-registration.
 */
public final class EndIconTextWatcher extends TextWatcherAdapter {
    public final EndIconHost owner;

    public EndIconTextWatcher(EndIconHost endIconHost) {
        this.owner = endIconHost;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.owner.getEndIconDelegate().onEditTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.owner.getEndIconDelegate().onBeforeEditTextChanged();
    }
}
