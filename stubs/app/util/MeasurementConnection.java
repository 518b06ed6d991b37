// Stand-in for Firebase Analytics' service connection: the client it reports to.
package app.util;

public final class MeasurementConnection {
    public final ServiceClient client;

    public MeasurementConnection(ServiceClient client) {
        this.client = client;
    }
}
