// Stand-in for Material's DropdownMenuEndIconDelegate: popupShown and lastTouchTime track the
// dropdown; showDropdown opens it (the stand-in field has no dropdown list); d is the end icon view,
// h the auto-complete text field.
package app.textinput;

import android.view.View;
import android.widget.TextView;

public class DropdownEndIconDelegate {
    public long lastTouchTime;
    public boolean popupShown;
    public View d;
    public TextView h;

    public void showDropdown() {
    }
}
