package com.google.android.gms.internal.measurement;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/**
 * The torch calls of CameraController's id path (API 23), which R8 moved out into this class.
 * Both throw when the camera is busy or gone; CameraController catches and reports that.
 */
public final class d0_2 {

    // Switches the torch of this camera on.
    public static void r(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        cameraManager.setTorchMode(cameraId, true);
    }

    // Switches the torch of this camera off.
    public static void y(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        cameraManager.setTorchMode(cameraId, false);
    }
}
