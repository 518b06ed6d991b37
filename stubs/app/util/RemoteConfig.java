// Stand-in for Firebase Analytics' upload component RemoteConfig.
package app.util;

public final class RemoteConfig {
    public final UploadService service;

    public RemoteConfig(UploadService service) {
        this.service = service;
    }
}
