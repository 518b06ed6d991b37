// Stand-in for Firebase Analytics' upload component RemoteConfig: built for the upload service;
// no config is fetched.
package app.util;

public final class RemoteConfig {
    public RemoteConfig(UploadService service) {
    }
}
