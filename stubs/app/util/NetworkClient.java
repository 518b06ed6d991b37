// Stand-in for Firebase Analytics' upload component NetworkClient: built for the upload service;
// nothing is uploaded.
package app.util;

public final class NetworkClient {
    public NetworkClient(UploadService service) {
    }
}
