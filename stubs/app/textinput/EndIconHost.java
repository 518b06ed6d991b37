// Stand-in for Material's EndCompoundLayout: the end part of a TextInputLayout, holding the edit
// text, the end icon view and its current delegate.
package app.textinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

public class EndIconHost extends LinearLayout {
    public EditText editText;
    public View.OnLongClickListener endIconOnLongClickListener;
    public CheckableImageButton endIconView;
    public EndIconTextWatcher textWatcher;
    public AccessibilityManager accessibilityManager;
    public EndIconDelegate endIconDelegate;

    public EndIconHost(Context context) {
        super(context);
    }

    public EndIconHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndIconDelegate getEndIconDelegate() {
        return this.endIconDelegate;
    }

    // Applies the delegate's icon and listeners to the end icon view.
    public void refreshDelegate(EndIconDelegate delegate) {
        if (this.endIconView == null || delegate == null) {
            return;
        }
        // Sets only the click listener; the library's end-icon set-up also applies the delegate's
        // icon and content description.
        this.endIconView.setOnClickListener(delegate.getOnClickListener());
    }

    public boolean isEndIconVisible() {
        return this.endIconView != null && this.endIconView.getVisibility() == View.VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        if (this.endIconView != null) {
            // Toggles only the icon view; the library toggles the icon's frame and then updates
            // the suffix text and end padding.
            this.endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
