// Stand-in for Crashlytics' exception details report model: an empty record of a thread's exception
// cause.
package crash;

public final class ThreadDetails {
}
