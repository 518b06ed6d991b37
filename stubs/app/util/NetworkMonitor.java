// Stand-in for Firebase Analytics' network monitor upload component: counts itself ready when
// initialized.
package app.util;

public final class NetworkMonitor {
    public final UploadService service;

    public NetworkMonitor(UploadService service, int kind) {
        this.service = service;
    }

    public final void initialize() {
        service.readyComponents++;
    }
}
