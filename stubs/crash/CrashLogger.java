// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: accepts caught exceptions and sends nothing.
package crash;

public class CrashLogger {
    private static final CrashLogger INSTANCE = new CrashLogger();

    public static CrashLogger getInstance() {
        return INSTANCE;
    }

    public final void report(Throwable throwable) {
    }

    public final void record(Throwable throwable) {
    }

    public final void recordException(Throwable throwable) {
    }

    public final void logException(Throwable throwable) {
    }
}
