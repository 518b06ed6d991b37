// Stand-in for two androidx classes R8 merged as v_2: ToolbarActionBar's MenuBuilder callback (kind 1)
// and the AccessibilityNodeProviderCompat host. The stand-in exposes no virtual views: c and q find
// no node and s handles no action.
package app.tasks;

import android.os.Bundle;

import app.accessibility.i_2;

public class v_2 {
    public final Object a;
    public final int b;

    public v_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    public i_2 c(int virtualViewId) {
        return null;
    }

    public i_2 q(int focusType) {
        return null;
    }

    public boolean s(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
