/*
 * Device callbacks for CameraController: on open it stores the device and builds the capture
 * session, and on error it tells the listener.
 */
package flash.camera;

import android.hardware.camera2.CameraDevice;

public final class DeviceStateCallback extends CameraDevice.StateCallback {
    public final CameraController controller;

    public DeviceStateCallback(CameraController controller) {
        this.controller = controller;
    }

    /**
     * Disconnects are ignored; nothing is closed or reported here.
     */
    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        this.controller.cameraDevice = cameraDevice;
        CameraController.createSession(this.controller);
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {
        // The error code is dropped; every error maps to the same onError.
        if (this.controller.stateListener != null) {
            this.controller.stateListener.onError();
        }
    }
}
