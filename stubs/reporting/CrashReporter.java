// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: recordException logs a non-fatal exception
// locally and sends nothing.
package reporting;

import android.util.Log;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public final void recordException(Throwable throwable) {
        Log.w("CrashReporter", "Non-fatal exception", throwable);
    }
}
