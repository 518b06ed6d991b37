// Stand-in for androidx.appcompat's ActionBar (as the night-light and purchase screens name it): hands
// the display options on to the framework action bar.
package titlebar;

import android.app.ActionBar;

import appbar.ActionBarHelper;

public final class TitleBar extends ActionBarHelper {
    public TitleBar(ActionBar bar) {
        super(bar);
    }

    public final void setHomeAsUpEnabled(boolean enabled) {
        setDisplayHomeAsUpEnabled(enabled);
    }

    public final void applyDisplayOptions() {
        showHomeButton();
    }
}
