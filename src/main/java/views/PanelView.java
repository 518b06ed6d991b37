/*
 * A plain LinearLayout subclass with the two standard constructors; layout inflation calls the one
 * that takes attributes.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The "full version" card of the purchase screen, which moves to the top of its list once the app
 * is unlocked.
 */
public class PanelView extends LinearLayout {

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
