// Stand-in for androidx.appcompat's AppCompatToggleButton: the framework ToggleButton.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * Lacks AppCompatToggleButton's compat background tinting support.
 */
public class AppCompatToggleButton extends ToggleButton {
    public AppCompatToggleButton(Context context) {
        super(context);
    }

    public AppCompatToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
