// Stand-in for androidx.appcompat's ActionBar (as the about and disco screens name it): hands the
// display options on to the framework action bar.
package app.actionbar;

import android.app.ActionBar;

import appbar.ActionBarHelper;

public final class AppActionBar extends ActionBarHelper {
    public AppActionBar(ActionBar bar) {
        super(bar);
    }

    public final void setHomeAsUp(boolean enabled) {
        setDisplayHomeAsUpEnabled(enabled);
    }

    public final void showHome() {
        showHomeButton();
    }
}
