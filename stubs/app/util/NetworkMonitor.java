// Stand-in for Firebase Analytics' network monitor upload component: counts itself ready when
// initialized.
package app.util;

public final class NetworkMonitor {
    public final UploadService service;
    public final int kind;

    public NetworkMonitor(UploadService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    public final void initialize() {
        service.readyComponents++;
    }
}
