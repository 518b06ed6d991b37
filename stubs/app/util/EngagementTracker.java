// Stand-in for Firebase Analytics' engagement timer: remembers the last update time.
package app.util;

public final class EngagementTracker {
    public long lastUpdate;

    public final void update(long elapsedRealtime) {
        lastUpdate = elapsedRealtime;
    }
}
