/*
 * Moves the host's text watcher and end-icon delegate from the old EditText to the one now inside
 * the given TextInputLayout, then asks the host to refresh.
 */
package app.textinput;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
    public final EndIconHost owner;

    public EditTextAttacher(EndIconHost endIconHost) {
        this.owner = endIconHost;
    }

    public final void attachEditText(TextInputLayout textInputLayout) {
        EndIconHost endIconHost = this.owner;
        // If the field is the same as before, including when both are null, there is nothing to
        // do.
        if (endIconHost.editText == textInputLayout.getEditText()) {
            return;
        }
        EditText editText = endIconHost.editText;
        EndIconTextWatcher endIconTextWatcher = endIconHost.textWatcher;
        if (editText != null) {
            editText.removeTextChangedListener(endIconTextWatcher);
            // The old field's focus listener is cleared only if it is the delegate's own, so
            // listeners set elsewhere stay in place.
            if (endIconHost.editText.getOnFocusChangeListener() == endIconHost.getEndIconDelegate().getOnFocusChangeListener()) {
                endIconHost.editText.setOnFocusChangeListener(null);
            }
        }
        EditText editText2 = textInputLayout.getEditText();
        endIconHost.editText = editText2;
        if (editText2 != null) {
            editText2.addTextChangedListener(endIconTextWatcher);
        }
        endIconHost.getEndIconDelegate().setEditText(endIconHost.editText);
        endIconHost.refreshDelegate(endIconHost.getEndIconDelegate());
    }
}
