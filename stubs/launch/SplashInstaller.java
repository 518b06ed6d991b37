// Stand-in for androidx.core's SplashScreen (installSplashScreen): the framework shows the theme's
// start window itself, so install does nothing.
package launch;

import android.app.Activity;

public final class SplashInstaller {
    public final Activity activity;

    public SplashInstaller(Activity activity) {
        this.activity = activity;
    }

    public final void install() {
    }
}
