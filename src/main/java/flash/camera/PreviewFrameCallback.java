/*
 * Camera1 preview callback that turns the first delivered frame into a single onReady on the
 * listener; the frame bytes and the camera are not used.
 */
package flash.camera;

import android.hardware.Camera;

import androidx.appcompat.widget.Camera1Torch;

/**
 * Reports onReady at most once per shared state. state.firstFrameSeen latches on the first frame, and every
 * later frame is ignored.
 */
public final class PreviewFrameCallback implements Camera.PreviewCallback {
    public final Camera1Torch state;
    public final PreviewListener listener;
    public final int mode;

    public PreviewFrameCallback(Camera1Torch state, PreviewListener listener, int mode) {
        this.mode = mode;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        // Both branches do the same thing, so mode has no effect on behavior.
        switch (mode) {
            case 0: {
                if (!this.state.firstFrameSeen) {
                    // Reporting again needs state.firstFrameSeen cleared on the shared
                    // Camera1Torch, since nothing here resets it.
                    this.state.firstFrameSeen = true;
                    this.listener.onReady();
                }
                break;
            }
            default: {
                if (!this.state.firstFrameSeen) {
                    this.state.firstFrameSeen = true;
                    this.listener.onReady();
                }
                break;
            }
        }
    }
}
