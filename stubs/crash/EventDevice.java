// Stand-in for Crashlytics' report model of the device state in a crash event.
package crash;

public final class EventDevice {
}
