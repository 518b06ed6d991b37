// Stand-in for androidx.appcompat's ActionBar as getSupportActionBar returns it: hands the display
// options on to the framework action bar. It extends y3.x_2 because the shake and settings screens
// take the same getSupportActionBar() as x_2 and call R/S on it.
package appbar;

import android.app.ActionBar;

public class ActionBarHelper extends y3.x_2 {
    public final ActionBar bar;

    public ActionBarHelper(ActionBar bar) {
        this.bar = bar;
    }

    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
        this.bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public final void showHomeButton() {
        this.bar.setDisplayShowHomeEnabled(true);
    }

    @Override
    public final void R(boolean enabled) {
        setDisplayHomeAsUpEnabled(enabled);
    }

    @Override
    public final void S() {
        showHomeButton();
    }
}
