package flash.camera;

import android.hardware.Camera;

import androidx.appcompat.widget.z3_2;

/**
 * Reports onReady at most once per shared state. state.b latches on the first frame, and every
 * later frame is ignored.
 */
public final class PreviewFrameCallback implements Camera.PreviewCallback {
    public final z3_2 state;
    public final PreviewListener listener;
    public final int mode;

    public PreviewFrameCallback(z3_2 state, PreviewListener listener, int mode) {
        this.mode = mode;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        // Both branches behave identically, so mode does not change the result.
        switch (mode) {
            case 0: {
                if (!this.state.b) {
                    this.state.b = true;
                    this.listener.onReady();
                }
                break;
            }
            default: {
                if (!this.state.b) {
                    this.state.b = true;
                    this.listener.onReady();
                }
                break;
            }
        }
    }
}
