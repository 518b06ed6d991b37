// Stand-in for Firebase Analytics' event manager: the owner, the event interceptor and the enabled
// state.
package app.util;

import events.Interceptor;

public final class EventManager {
    public final Object owner;
    public Interceptor interceptor;
    public Boolean enabled;

    public EventManager(Object owner) {
        this.owner = owner;
    }

    public final void applyEnabled(Boolean enabled, boolean persist) {
        this.enabled = enabled;
    }

    public final void checkInitialized() {
    }

    public final void checkOnWorkerThread() {
    }
}
