// Stand-in for androidx.appcompat's Toolbar: the framework Toolbar, with the menu fields that
// app.tasks.ToolbarActionBar reads and writes.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.tasks.u0_2;
import app.tasks.v_2;

public class Toolbar extends android.widget.Toolbar {
    // Menu view; the framework Toolbar keeps its own, so this stays null and menu queries answer no.
    public ActionMenuView c;
    // Expanded action view presenter, null when none.
    public d4_2 O;
    // Menu presenter callback.
    public u0_2 P;
    // Menu builder callback.
    public v_2 Q;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
