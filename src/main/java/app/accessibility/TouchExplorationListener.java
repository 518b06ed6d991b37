/*
 * Listener that updates the accessibility importance of a view held by the end-icon delegate,
 * reached through its d_2 delegate, whenever touch exploration turns on or off. Equality and hash
 * follow the wrapped delegate, so two listeners built on the same delegate match in equality-based
 * collections.
 */
package app.accessibility;

import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c6.c_2;

import app.textinput.DropdownEndIconDelegate;

import app.accessibility.d_2;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final d_2 delegate;

    public TouchExplorationListener(@NonNull d_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // delegate must be a c_2 whose d is a DropdownEndIconDelegate; anything else throws ClassCastException.
        DropdownEndIconDelegate endIconDelegate = (DropdownEndIconDelegate) ((c_2) delegate).d;
        TextView editText = endIconDelegate.h;
        // Only a view without an input type is handled here.
        if (editText != null && editText.getInputType() == InputType.TYPE_NULL) {
            // With touch exploration on, field d is marked not important for accessibility; with
            // it off, it is marked important again.
            endIconDelegate.d.setImportantForAccessibility(
                    enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;

        // Any other type, including null, is unequal.
        if (!(o instanceof TouchExplorationListener)) return false;

        TouchExplorationListener that = (TouchExplorationListener) o;

        return delegate.equals(that.delegate);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }
}
