// Stand-in for Firebase Analytics' upload component NetworkClient.
package app.util;

public final class NetworkClient {
    public final UploadService service;

    public NetworkClient(UploadService service) {
        this.service = service;
    }
}
