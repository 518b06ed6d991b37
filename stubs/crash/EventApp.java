// Stand-in for Crashlytics' report model of the app state in a crash event.
package crash;

public final class EventApp {
}
