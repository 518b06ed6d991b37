// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: accepts caught exceptions and sends nothing.
package app.crash;

public final class CrashLogger extends crash.CrashLogger {
    private static final CrashLogger INSTANCE = new CrashLogger();

    public static CrashLogger getInstance() {
        return INSTANCE;
    }

    public final void logException(Throwable throwable) {
    }
}
