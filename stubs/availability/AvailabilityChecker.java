// Stand-in for Play services' GoogleApiAvailability: Play services are not rebuilt, so there is
// nothing to install or update and the call does nothing.
package availability;

import android.app.Activity;

public final class AvailabilityChecker {
    public static final AvailabilityChecker instance = new AvailabilityChecker();

    private AvailabilityChecker() {
    }

    public final void makeAvailable(Activity activity) {
    }
}
