package app.camera;

/**
 * Marks the camera-light screen as the owner of a picture save; the save tasks hand it back to the
 * screen when the picture is stored.
 */
public interface CameraLightHost {
}
