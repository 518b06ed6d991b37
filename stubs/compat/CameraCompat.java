// Stand-in for androidx.camera's CameraManagerCompat helpers: opens the camera and registers the
// availability callback with callbacks on the main looper, and sets the repeating torch request.
package compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;

public final class CameraCompat {
    public static void openCamera(CameraManager manager, String cameraId, CameraDevice.StateCallback callback) throws CameraAccessException {
        manager.openCamera(cameraId, callback, new Handler(Looper.getMainLooper()));
    }

    public static void registerAvailabilityCallback(CameraManager manager, CameraManager.AvailabilityCallback callback) {
        manager.registerAvailabilityCallback(callback, new Handler(Looper.getMainLooper()));
    }

    // No capture listener, so no handler is needed.
    public static void setRepeatingRequest(CameraCaptureSession session, CaptureRequest request) throws CameraAccessException {
        session.setRepeatingRequest(request, null, null);
    }
}
