// Stand-in for androidx.appcompat's ActionBar (as the night-light and purchase screens name it): hands
// the display options on to the framework action bar.
package titlebar;

import android.app.ActionBar;

public final class TitleBar {
    public final ActionBar bar;

    public TitleBar(ActionBar bar) {
        this.bar = bar;
    }

    public final void setHomeAsUpEnabled(boolean enabled) {
        this.bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public final void applyDisplayOptions() {
        this.bar.setDisplayShowHomeEnabled(true);
    }
}
