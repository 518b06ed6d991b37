// Stand-in for Firebase Analytics' upload component EventBatcher: counts itself ready when initialized.
package app.util;

public final class EventBatcher {
    public final UploadService service;

    public EventBatcher(UploadService service) {
        this.service = service;
    }

    public final void initialize() {
        service.readyComponents++;
    }
}
