// Stand-in for Play Core's update component holder: the one shared component, created on first use.
package update;

import androidx.appcompat.widget.l4_2;

public final class UpdateComponentHolder {
    public static l4_2 component;

    private UpdateComponentHolder() {
    }
}
