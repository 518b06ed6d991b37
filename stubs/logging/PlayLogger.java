// Stand-in for Play Core's logger: formats the message and writes it to logcat under its tag.
package logging;

import android.util.Log;

import java.util.Locale;

public final class PlayLogger extends ReceiverHost {
    public PlayLogger(String tag) {
        super(tag);
    }

    public final void info(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public final void warn(String format, Object... args) {
        Log.w(tag, String.format(Locale.US, format, args));
    }

    public final void error(String format, Object... args) {
        logError(format, args);
    }
}
