// Stand-in for androidx.core's SplashScreen (installSplashScreen): the framework shows the theme's
// start window itself, so install does nothing.
package launch;

import android.app.Activity;

public final class SplashInstaller {
    public SplashInstaller(Activity activity) {
    }

    public final void install() {
    }
}
