// Stand-in for Firebase Analytics' engagement timer: built by its owner; it records nothing here.
package app.util;

public final class EngagementTracker {
    public final void update(long elapsedRealtime) {
    }
}
