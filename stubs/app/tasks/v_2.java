// Stand-in for androidx's ToolbarActionBar MenuBuilder callback (kind 1) and
// AccessibilityNodeProviderCompat host (R8 merged them as v_2): it exposes no virtual views; c and q
// find no node and s handles no action.
package app.tasks;

import android.os.Bundle;

import app.accessibility.i_2;

public class v_2 {
    public v_2(Object owner, int kind) {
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
