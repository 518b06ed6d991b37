/*
 * Owns the camera2 state and drives the torch in one of two ways: by setTorchMode on a camera id,
 * or by a repeating preview request whose FLASH_MODE is switched inside a capture session. start
 * registers a CameraAvailabilityCallback that picks the camera. On the session path, openCamera,
 * DeviceStateCallback.onOpened, createSession and SessionStateCallback.onConfigured run in that
 * order before the listener hears onReady. The on/off state lives in the static
 * AdDeletionConfig.torchOn, which turnOn and turnOff check and update, and release undoes all of
 * it.
 */
package flash.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import crash.CrashLogger;
import quavotro.flashlight.manager.ContextManager;
import executor.MainLooperHandler;
import app.compat.PermissionChecker;
import app.ads.AdDeletionConfig;

import java.util.Collections;

public final class CameraController {
    public final CameraManager cameraManager = (CameraManager) ContextManager.getAppContext().getSystemService(Context.CAMERA_SERVICE);
    /**
     * Both callbacks are made once and reused for every open and session of this controller.
     */
    public final DeviceStateCallback deviceCallback = new DeviceStateCallback(this);
    public final SessionStateCallback sessionCallback = new SessionStateCallback(this);
    public CameraAvailabilityCallback availabilityCallback;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder captureRequest;
    /**
     * Set by CameraAvailabilityCallback when a matching camera is found; openCamera and
     * setTorchMode both use it.
     */
    public String cameraId;
    // True when the torch is switched through a capture session instead of setTorchMode
    public boolean flashViaSession;
    /**
     * True from a camera match until release; gates the cleanup in release and blocks further
     * matches.
     */
    public boolean opened;
    /**
     * Only assigned on the session path; opening and configuring send their ready and error
     * signals here, each behind a null check.
     */
    public FlashCallback stateListener;

    public static void openCamera(CameraController controller) {
        try {
            // Without the camera permission it reports onError and opens nothing.
            if (PermissionChecker.checkSelfPermission(ContextManager.getAppContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (controller.stateListener != null) {
                    controller.stateListener.onError();
                }
                return;
            }
            // On API 28 and above, device callbacks are routed to the main looper. Older levels go
            // through a main-looper Handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                controller.cameraManager.openCamera(controller.cameraId, new MainLooperHandler(Looper.getMainLooper()), controller.deviceCallback);
            } else {
                controller.cameraManager.openCamera(controller.cameraId, controller.deviceCallback, new Handler(Looper.getMainLooper()));
            }
        } catch (Exception ex) {
            if (controller.stateListener != null) {
                controller.stateListener.onError();
            }
            CrashLogger.getInstance().report(ex);
        }
    }

    /**
     * Called from DeviceStateCallback.onOpened, so cameraDevice is set; a null surface holder or
     * any camera error throws and ends in onError.
     */
    public static void createSession(CameraController controller) {
        try {
            // The request is kept so turnOn and turnOff can change its FLASH_MODE and resend it.
            controller.captureRequest = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            Surface surface = AdDeletionConfig.surfaceHolder.getSurface();
            // The request's only target is the same surface the session is built with.
            controller.captureRequest.addTarget(surface);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                OutputConfiguration outputConfiguration = new OutputConfiguration(surface);
                SessionConfiguration sessionConfiguration = new SessionConfiguration(
                        SessionConfiguration.SESSION_REGULAR,
                        Collections.singletonList(outputConfiguration),
                        new MainLooperHandler(Looper.getMainLooper()),
                        controller.sessionCallback);
                controller.cameraDevice.createCaptureSession(sessionConfiguration);
            } else {
                // A null handler delivers the session callbacks on the calling thread's looper,
                // here the main one.
                controller.cameraDevice.createCaptureSession(Collections.singletonList(surface), controller.sessionCallback, null);
            }
        } catch (Exception ex) {
            if (controller.stateListener != null) {
                controller.stateListener.onError();
            }
            CrashLogger.getInstance().report(ex);
        }
    }

    public final void start(boolean useBackCamera, FlashCallback callback) {
        // Releasing first unregisters any earlier callback and closes an open camera before a new
        // search.
        release();

        availabilityCallback = new CameraAvailabilityCallback(this, useBackCamera, callback);
        // A newly registered callback is told of the cameras already available, so the search
        // starts at once on the main looper.
        cameraManager.registerAvailabilityCallback(availabilityCallback, new Handler(Looper.getMainLooper()));
    }

    public final void release() {
        if (availabilityCallback != null) {
            try {
                cameraManager.unregisterAvailabilityCallback(availabilityCallback);
            } catch (Exception ex) {
                CrashLogger.getInstance().report(ex);
            }
        }
        if (opened) {
            // The id path switches the torch off through setTorchMode; the session path only
            // clears its flags and relies on closing the session and device below.
            if (!flashViaSession) {
                turnOff();
            } else {
                flashViaSession = false;
                AdDeletionConfig.torchOn = false;
            }
            if (captureRequest != null) {
                captureRequest = null;
            }
            if (captureSession != null) {
                try {
                    captureSession.close();
                    captureSession = null;
                } catch (Exception ex) {
                    CrashLogger.getInstance().report(ex);
                }
            }
            if (cameraDevice != null) {
                try {
                    cameraDevice.close();
                } catch (Exception ex) {
                    CrashLogger.getInstance().report(ex);
                }
                // Cleared even when close throws, so an onConfigured that arrives later sees no
                // device and reports onError.
                cameraDevice = null;
            }
            opened = false;
        }
    }

    public final void turnOn() {
        // Does nothing when the shared flag already says on, or below API 23, where setTorchMode
        // does not exist.
        if (!AdDeletionConfig.torchOn && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (flashViaSession) {
                    if (captureRequest == null || captureSession == null) {
                        // On the session path before onConfigured has stored a session, it returns
                        // without setting the flag, so a later call can retry.
                        return;
                    }
                    captureRequest.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                    // A repeating request keeps the torch mode applied on every frame; each call
                    // replaces the previous repeating request.
                    captureSession.setRepeatingRequest(captureRequest.build(), null, null);
                } else {
                    cameraManager.setTorchMode(cameraId, true);
                }
                AdDeletionConfig.torchOn = true;
            } catch (Exception ex) {
                CrashLogger.getInstance().report(ex);
            }
        }
    }

    public final void turnOff() {
        // Mirrors turnOn: runs only when the shared flag says on, and clears it only after the
        // switch succeeds.
        if (AdDeletionConfig.torchOn && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (flashViaSession) {
                    if (captureRequest == null || captureSession == null) {
                        return;
                    }
                    captureRequest.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                    captureSession.setRepeatingRequest(captureRequest.build(), null, null);
                } else {
                    cameraManager.setTorchMode(cameraId, false);
                }
                AdDeletionConfig.torchOn = false;
            } catch (Exception ex) {
                CrashLogger.getInstance().report(ex);
            }
        }
    }
}
