// Stand-in for androidx.appcompat's ActionBar (as the SOS, text and sound screens name it): hands the
// display options on to the framework action bar.
package actionbar;

import android.app.ActionBar;

import appbar.ActionBarHelper;

public final class SupportBar extends ActionBarHelper {
    public SupportBar(ActionBar bar) {
        super(bar);
    }

    public final void setHomeAsUpEnabled(boolean enabled) {
        setDisplayHomeAsUpEnabled(enabled);
    }

    public final void showHome() {
        showHomeButton();
    }
}
