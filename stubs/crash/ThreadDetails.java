// Stand-in for Crashlytics' report model of a thread's exception details (the cause).
package crash;

public final class ThreadDetails {
}
