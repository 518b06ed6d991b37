// Stand-in for Crashlytics' report model of the log attached to a crash event.
package crash;

public final class EventLog {
}
