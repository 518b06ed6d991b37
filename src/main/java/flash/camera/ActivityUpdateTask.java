/*
 * Runnable that SaveImageTask posts to the UI thread once an image is stored. It casts the host to
 * CameraLightActivity and calls capturePicture.
 */
package flash.camera;

import quavotro.flashlight.ui.activities.CameraLightActivity;
import app.camera.CameraLightHost;

public final class ActivityUpdateTask implements Runnable {
    public final CameraLightHost host;
    public final int mode;

    public ActivityUpdateTask(CameraLightHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so mode does not change behavior.
        switch (mode) {
            case 0: {
                ((CameraLightActivity) host).capturePicture();
                break;
            }
            default: {
                ((CameraLightActivity) host).capturePicture();
            }
        }
    }
}
