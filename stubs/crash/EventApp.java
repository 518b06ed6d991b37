// Stand-in for Crashlytics' event app report model: an empty record of the app state in a crash
// event.
package crash;

public final class EventApp {
}
