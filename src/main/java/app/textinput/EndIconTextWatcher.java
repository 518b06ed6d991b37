/*
 * Forwards text-change events from the field to whichever end-icon delegate the host holds at that
 * moment, looking it up on every call.
 */
package app.textinput;

import android.text.Editable;
import android.text.TextWatcher;

public final class EndIconTextWatcher implements TextWatcher {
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

    /**
     * Left empty; only the before and after events reach the delegate.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
