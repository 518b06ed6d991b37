/*
 * Listens to camera availability events and acts on the first camera whose lens facing matches and
 * that reports a flash unit. It records that camera's id in the shared CameraController and starts
 * one of two torch paths. With a preview surface set, it opens the device and leaves readiness to
 * the session callbacks. Without one, it reports ready at once for setTorchMode use.
 */
package flash.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.Toast;

import crash.CrashLogger;
import quavotro.flashlight.R;
import quavotro.flashlight.manager.ContextManager;
import app.ads.AdDeletionConfig;

/**
 * Claims the first reported camera with the requested lens facing and a flash unit, then readies the
 * torch on the session path or the id path.
 */
public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final FlashCallback callback;
    public final CameraController controller;
    public final boolean backFacing;

    public CameraAvailabilityCallback(CameraController controller, boolean backFacing, FlashCallback callback) {
        this.controller = controller;
        this.backFacing = backFacing;
        this.callback = callback;
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        super.onCameraAvailable(cameraId);
        // opened stays true after a match until CameraController.release clears it, so later
        // events are ignored.
        if (!this.controller.opened) {
            try {
                CameraCharacteristics characteristics = this.controller.cameraManager.getCameraCharacteristics(cameraId);
                int lensFacingTarget = this.backFacing ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT;
                // Unboxing a null LENS_FACING throws, which lands in the catch below.
                int lensFacingCurrent = characteristics.get(CameraCharacteristics.LENS_FACING);
                // Boolean.TRUE.equals treats a missing flash entry as no flash.
                if (lensFacingCurrent == lensFacingTarget && Boolean.TRUE.equals(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    this.controller.cameraId = cameraId;
                    // With a preview surface the torch is driven through a capture session
                    if (AdDeletionConfig.surfaceHolder != null) {
                        this.controller.stateListener = this.callback;
                        // Device callbacks are posted to the main looper, which this callback also
                        // runs on, so the flags set below are in place before onOpened runs.
                        CameraController.openCamera(this.controller);
                        this.controller.flashViaSession = true;
                        this.controller.opened = true;
                        return;
                    }
                    this.controller.opened = true;
                    this.callback.onReady();
                }
            } catch (Exception ex) {
                // Any failure shows the busy toast, reports the exception and tells the caller
                // through onError.
                Toast.makeText(ContextManager.getAppContext(), ContextManager.getAppContext().getResources().getString(R.string.light_busy), Toast.LENGTH_SHORT).show();
                CrashLogger.getInstance().report(ex);
                this.callback.onError();
            }
        }
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        super.onCameraUnavailable(cameraId);
    }
}
