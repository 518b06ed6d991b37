// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: accepts caught exceptions and sends nothing.
package app.crash;

public final class CrashLogger {
    public static final CrashLogger INSTANCE = new CrashLogger();

    public static CrashLogger getInstance() {
        return INSTANCE;
    }

    public final void recordException(Throwable throwable) {
    }

    public final void logException(Throwable throwable) {
    }
}
