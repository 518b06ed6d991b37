// Stand-in for Material's DropdownMenuEndIconDelegate as TouchExplorationListener reads it: d is the
// end icon view, h the auto-complete text field.
package app.textinput;

import android.view.View;
import android.widget.TextView;

public class l_2 {
    public View d;
    public TextView h;
}
