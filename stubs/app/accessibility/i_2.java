// Stand-in for androidx.core's AccessibilityNodeInfoCompat: a holds the framework node.
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class i_2 {
    public final AccessibilityNodeInfo a;

    public i_2(AccessibilityNodeInfo info) {
        this.a = info;
    }
}
