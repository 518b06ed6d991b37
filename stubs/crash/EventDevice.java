// Stand-in for Crashlytics' event device report model: an empty record of the device state in a
// crash event.
package crash;

public final class EventDevice {
}
