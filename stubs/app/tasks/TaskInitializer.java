// Stand-in for an unidentified library's initialiser, called from ContextManager.onCreate: the app
// needs no such set-up, so initialize does nothing.
package app.tasks;

public final class TaskInitializer {
    public static void initialize() {
    }
}
