// Stand-in for Crashlytics' event log report model: an empty record of the log attached to a crash
// event.
package crash;

public final class EventLog {
}
