// Stand-in for Firebase Analytics' log: each level writes its parts to logcat.
package app.util;

import android.util.Log;

public final class MeasurementLog {
    public final Level debug = new Level(Log.DEBUG);
    public final Level error = new Level(Log.ERROR);
    public final Level verbose = new Level(Log.VERBOSE);

    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public final void log(Object... parts) {
            StringBuilder message = new StringBuilder();
            for (Object part : parts) {
                if (message.length() > 0) {
                    message.append(' ');
                }
                message.append(part);
            }
            // Writes at every level without first asking Log.isLoggable, which the library's log
            // does.
            Log.println(priority, "", message.toString());
        }
    }
}
