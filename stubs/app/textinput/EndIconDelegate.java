// Stand-in for Material's EndIconDelegate: the base of a text field's end-icon behaviours. host is the
// end layout, textInputLayout the layout whose end icon is shown (the same end layout here) and
// endIconView the icon. Each hook has a plain default that a delegate overrides.
package app.textinput;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

public abstract class EndIconDelegate {
    public final EndIconHost host;
    public final EndIconHost textInputLayout;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(EndIconHost endIconHost) {
        this.host = endIconHost;
        this.textInputLayout = endIconHost;
        this.endIconView = endIconHost.endIconView;
    }

    public int getContentDescriptionRes() {
        return 0;
    }

    public int getIconRes() {
        return 0;
    }

    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return null;
    }

    public View.OnClickListener getOnClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return null;
    }

    public void setUpEndIcon() {
    }

    public void setEditText(EditText editText) {
    }

    public void onBeforeEditTextChanged() {
    }

    public void onEditTextChanged() {
    }

    public void onFocusChanged(boolean hasFocus) {
    }

    public void postEndIconUpdate() {
    }

    // Redraws the icon state from the host.
    public void refreshState() {
        this.host.refreshDelegate(this);
    }
}
