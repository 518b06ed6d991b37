// Stand-in for Material's PasswordToggleEndIconDelegate: textView is the password field; refreshState
// redraws the toggle icon (the stand-in has none).
package app.textinput;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText textView;

    public void refreshState() {
    }
}
