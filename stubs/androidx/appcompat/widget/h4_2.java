// Stand-in for androidx.appcompat's ToolbarWidgetWrapper: the Toolbar an action bar draws on, with
// its display options (b), title (h, set explicitly when g) and window callback (k).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Window;

/**
 * The style flag is ignored here; the library's wrapper reads the action bar style attributes when
 * it is true.
 */
public class h4_2 {
    public final Toolbar a;
    // Display options: 1 use logo, 2 show home, 4 home as up, 8 show title.
    public int b;
    public boolean g;
    public CharSequence h;
    public Window.Callback k;

    public h4_2(Toolbar toolbar, boolean style) {
        this.a = toolbar;
        // A toolbar without a style shows its title and home, as the wrapper detects them.
        this.b = 8 | 2 | 1;
    }

    public Context a() {
        return this.a.getContext();
    }

    public void b(int options) {
        this.b = options;
    }
}
