/*
 * Static pass-through that starts a nested scroll on the given view for the given axes.
 */
package flash.camera;

import android.view.View;

public abstract class ViewScrollHelper {
    public static boolean startNestedScroll(int axes, View view) {
        return view.startNestedScroll(axes);
    }
}
