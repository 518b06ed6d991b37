// Stand-in for androidx.appcompat's ActionMenuView: the framework ActionMenuView, with the presenter
// and callback fields that app.tasks.ToolbarActionBar reads and writes.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.tasks.u0_2;
import app.tasks.v_2;

public class ActionMenuView extends android.widget.ActionMenuView {
    // Overflow presenter.
    public m_2 v;
    // Menu presenter callback.
    public u0_2 w;
    // Menu builder callback.
    public v_2 x;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
