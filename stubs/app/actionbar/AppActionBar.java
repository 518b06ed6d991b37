// Stand-in for androidx.appcompat's ActionBar (as the about and disco screens name it): hands the
// display options on to the framework action bar.
package app.actionbar;

import android.app.ActionBar;

public final class AppActionBar {
    public final ActionBar bar;

    public AppActionBar(ActionBar bar) {
        this.bar = bar;
    }

    public final void setHomeAsUp(boolean enabled) {
        this.bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public final void showHome() {
        this.bar.setDisplayShowHomeEnabled(true);
    }
}
