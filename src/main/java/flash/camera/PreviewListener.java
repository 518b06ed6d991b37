/*
 * Readiness callback for the Camera1 preview path; PreviewFrameCallback calls only onReady.
 */
package flash.camera;

public interface PreviewListener {
    void onReady();

    void onError();
}
