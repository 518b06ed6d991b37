// Stand-in for androidx.appcompat's ActionBar (as the SOS, text and sound screens name it): hands the
// display options on to the framework action bar.
package actionbar;

import android.app.ActionBar;

public final class SupportBar {
    public final ActionBar bar;

    public SupportBar(ActionBar bar) {
        this.bar = bar;
    }

    public final void setHomeAsUpEnabled(boolean enabled) {
        this.bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public final void showHome() {
        this.bar.setDisplayShowHomeEnabled(true);
    }
}
