/*
 * Uses a legacy android.hardware.Camera as a torch. start must come first: it opens the first
 * camera facing the requested side, caches its Parameters and starts a preview, and
 * PreviewFrameCallback then reports readiness to the listener. turnOn and turnOff apply a flash
 * mode through that shared parameters object and update the global AdDeletionConfig.torchOn only
 * on success. release stops the preview, frees the camera and texture and nulls the fields, so
 * start can be called again.
 */
package androidx.appcompat.widget;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import app.ads.AdDeletionConfig;

import flash.camera.PreviewFrameCallback;
import flash.camera.PreviewListener;

/**
 * The app's Camera1 torch (flash methods 1 and 3), which R8 merged into this appcompat package. start
 * opens a camera and starts its preview, turnOn and turnOff switch the torch and keep
 * AdDeletionConfig.torchOn in step, and release releases the camera.
 */
public final class Camera1Torch {
    /**
     * Handed to every PreviewFrameCallback this torch creates; no other member here reads it.
     */
    public final int kind;
    /**
     * Set by PreviewFrameCallback on the first preview frame, so onReady is told once per open.
     */
    public boolean firstFrameSeen;
    /**
     * The open camera, or null.
     */
    public Camera camera;
    /**
     * The camera's parameters. The zoom bar changes them, so the torch reuses this object.
     */
    public Camera.Parameters parameters;
    // Off-screen preview target for method 1, where no preview surface is shown.
    public SurfaceTexture texture;

    public Camera1Torch(int kind) {
        this.kind = kind;
    }

    /**
     * Opens the back camera when back is true, the front one otherwise, and starts its preview on
     * AdDeletionConfig.surfaceHolder (method 3) or on an off-screen texture (method 1). The
     * listener hears onReady on the first frame, or onError when the camera cannot be opened.
     */
    public final void start(boolean back, PreviewListener listener) {
        // An earlier camera is dropped first, so a second start does not find the camera busy.
        release();
        firstFrameSeen = false;
        try {
            int facing = back ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            int cameraId = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            // The first camera with a matching facing wins, and cameraId stays -1 when none does,
            // for example when the front camera is requested on a device that only has a back one.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    cameraId = i;
                    break;
                }
            }
            // No camera faces the chosen side.
            if (cameraId < 0) {
                listener.onError();
                return;
            }
            // Parameters are fetched once per open, so later flash-mode and zoom changes all edit
            // this one object and keep each other's settings.
            camera = Camera.open(cameraId);
            parameters = camera.getParameters();
            // A holder published in AdDeletionConfig means a visible surface exists; without one,
            // the preview goes to a SurfaceTexture on texture name 0.
            if (AdDeletionConfig.surfaceHolder != null) {
                camera.setPreviewDisplay(AdDeletionConfig.surfaceHolder);
            } else {
                texture = new SurfaceTexture(0);
                camera.setPreviewTexture(texture);
            }
            // The callback is set before startPreview, so the first frame cannot arrive before it
            // is in place.
            camera.setPreviewCallback(new PreviewFrameCallback(this, listener, kind));
            camera.startPreview();
        } catch (Exception e) {
            // The camera is busy, missing or refused: nothing stays open.
            release();
            listener.onError();
        }
    }

    // Torch on. The flag is set only when the camera took the new mode.
    public final void turnOn() {
        if (setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)) {
            AdDeletionConfig.torchOn = true;
        }
    }

    // Torch off.
    public final void turnOff() {
        if (setFlashMode(Camera.Parameters.FLASH_MODE_OFF)) {
            AdDeletionConfig.torchOn = false;
        }
    }

    /**
     * Switches the torch off and releases the camera. Does nothing when no camera is open.
     */
    public final void release() {
        if (camera == null) {
            return;
        }
        // This runs while camera is still set, so torchOn is cleared; once camera is null, turnOff
        // would return false and leave the flag true.
        turnOff();
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        } catch (RuntimeException ignored) {
            // A camera that already failed still gets released below.
        }
        // The fields are nulled afterwards, so turnOn, turnOff and a second release see that no
        // camera is open.
        camera.release();
        camera = null;
        parameters = null;
        if (texture != null) {
            texture.release();
            texture = null;
        }
    }

    // False when no camera is open or the camera refused the parameters.
    private boolean setFlashMode(String mode) {
        if (camera == null) {
            return false;
        }
        // setParameters throws RuntimeException when the device rejects the mode, for example on a
        // camera without a flash; the caller then gets false and torchOn stays as it was.
        try {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
