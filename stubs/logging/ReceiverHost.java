// Stand-in for Play Core's logger (the one PlayLogger also stands for): formats the message and writes it to logcat under its tag.
package logging;

import android.util.Log;

import java.util.Locale;

public class ReceiverHost {
    public final String tag;

    public ReceiverHost(String tag) {
        this.tag = tag;
    }

    public final void logError(String format, Object... args) {
        Log.e(this.tag, String.format(Locale.US, format, args));
    }

    public final void logException(Throwable e, String format, Object... args) {
        Log.e(this.tag, String.format(Locale.US, format, args), e);
    }
}
