// Stand-in for androidx.appcompat's MenuBuilder, a framework Menu: k() is the root menu, c(boolean)
// closes it. Only its subclasses hold items, so the Menu methods are left to them.
package j;

import android.view.Menu;

public abstract class o_2 implements Menu {
    // A top-level menu is its own root.
    public o_2 k() {
        return this;
    }

    // No menu window is shown by the stand-in, so there is nothing to close.
    public void c(boolean allMenusAreClosing) {
    }
}
