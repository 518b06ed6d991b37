/*
 * Session callbacks for CameraController's session path: a configured session becomes the
 * controller's captureSession and the listener hears onReady, while a failure becomes onError.
 */
package flash.camera;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionStateCallback extends CameraCaptureSession.StateCallback {
    public final CameraController controller;

    public SessionStateCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        if (this.controller.stateListener != null) {
            this.controller.stateListener.onError();
        }
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        // release nulls cameraDevice, so a session that finishes configuring after release is not
        // kept and the listener gets onError.
        if (this.controller.cameraDevice == null) {
            if (this.controller.stateListener != null) {
                this.controller.stateListener.onError();
            }
        } else {
            // With captureSession set, turnOn and turnOff stop returning early.
            this.controller.captureSession = session;
            if (this.controller.stateListener != null) {
                this.controller.stateListener.onReady();
            }
        }
    }
}
