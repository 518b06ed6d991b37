// Stand-in for Firebase Analytics' core component graph: the parts the measurement runnables use.
// Analytics is not rebuilt, so nothing here sends data.
package app.util;

import android.content.Context;

import clock.WallClock;

public final class AnalyticsCore {
    public final Context context;
    public final WallClock clock = new WallClock();
    public final ConfigManager config = new ConfigManager();
    public final MeasurementLog logger = new MeasurementLog();
    public final MeasurementPrefs prefs;
    public final MeasurementUtils utils = new MeasurementUtils();
    public final SessionManager sessionManager = new SessionManager(this);
    public final EventManager eventManager = new EventManager(this);
    public final IdentityInfo identity = new IdentityInfo();
    public final EngagementTracker engagementTracker = new EngagementTracker();

    public AnalyticsCore(Context context) {
        this.context = context;
        this.prefs = new MeasurementPrefs(context);
    }

    public final IdentityInfo getIdentity() {
        return identity;
    }

    public final EngagementTracker engagement() {
        return engagementTracker;
    }

    // Each component must exist before it is used.
    public static void ensurePresent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not set up");
        }
    }

    public static void ensureReady(Object component) {
        ensurePresent(component);
    }

    public static void ensureActive(Object component) {
        ensurePresent(component);
    }
}
