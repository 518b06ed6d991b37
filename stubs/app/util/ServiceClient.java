// Stand-in for Firebase Analytics' measurement service client: the bound service, if any.
package app.util;

import android.content.ComponentName;

public final class ServiceClient {
    public final Object owner;
    public MeasurementServiceApi service;

    public ServiceClient(Object owner) {
        this.owner = owner;
    }

    public final void afterServiceCall() {
    }

    // The service went away: later calls see no service.
    public static void handleDisconnect(ServiceClient client, ComponentName name) {
        client.service = null;
    }
}
