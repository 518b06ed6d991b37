// Stand-in for Firebase Analytics' upload scheduler: counts itself ready when initialized; nothing
// is scheduled.
package app.util;

public final class UploadScheduler {
    public final UploadService service;
    public Object owner;

    public UploadScheduler(UploadService service) {
        this.service = service;
    }

    public final void initialize() {
        service.readyComponents++;
    }

    public final void cancel() {
    }
}
