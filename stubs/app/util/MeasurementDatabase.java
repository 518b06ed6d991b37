// Stand-in for Firebase Analytics' upload component MeasurementDatabase: counts itself ready when initialized.
package app.util;

public final class MeasurementDatabase {
    public final UploadService service;

    public MeasurementDatabase(UploadService service) {
        this.service = service;
    }

    public final void initialize() {
        service.readyComponents++;
    }

    public final void cleanup() {
    }
}
