/*
 * Torch readiness callback: onReady when the torch can be switched, onError when opening or
 * configuring fails.
 */
package flash.camera;

public interface FlashCallback {
    void onReady();

    void onError();
}
