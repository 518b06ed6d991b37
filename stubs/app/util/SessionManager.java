// Stand-in for Firebase Analytics' session manager: holds its owner; the worker-thread check passes.
package app.util;

public final class SessionManager {
    public final Object owner;

    public SessionManager(Object owner) {
        this.owner = owner;
    }

    public final void checkOnWorkerThread() {
    }
}
