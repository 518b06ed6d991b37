// Stand-in for Firebase Analytics' event manager: built with its owner; enabling it does nothing here.
package app.util;

import events.Interceptor;

public final class EventManager {
    public final Object owner;
    public Interceptor interceptor;

    public EventManager(Object owner) {
        this.owner = owner;
    }

    public final void applyEnabled(Boolean enabled, boolean persist) {
    }

    public final void checkInitialized() {
    }

    /**
     * Never throws here; the library's check throws IllegalStateException when called off its
     * worker thread.
     */
    public final void checkOnWorkerThread() {
    }
}
