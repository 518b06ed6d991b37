/*
 * Strobe step: each run flips the torch and reposts itself on a Handler, so the light blinks until
 * the task is removed from that Handler.
 */
package flash.camera;

import android.content.SharedPreferences;
import android.os.Handler;

import androidx.appcompat.widget.Camera1Torch;
import settings.Flag;
import app.prefs.FlagManager;
import app.ads.AdDeletionConfig;

import java.util.Objects;

public final class FlashPulseTask implements Runnable {
    public final FlagManager holder;
    public final int mode;

    public FlashPulseTask(FlagManager holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    // Toggles the light and reschedules itself with a stored delay
    @Override
    public final void run() {
        // Mode 0 drives a Camera1Torch held in holder.prefs; any other mode drives a
        // CameraController held in holder.editor. The holder fields must hold those types or the
        // casts throw.
        switch (mode) {
            case 0: {
                String key = "xTFSiTVwqz";
                if (!AdDeletionConfig.torchOn) {
                    ((Camera1Torch) holder.prefs).turnOn();
                } else {
                    ((Camera1Torch) holder.prefs).turnOff();
                    // After switching off, the delay comes from this second key, so one stored
                    // value sets the lit time and the other the dark time.
                    key = "hMePyogwel";
                }
                Handler handler = (Handler) holder.handler;
                SharedPreferences torchPrefs = (SharedPreferences) holder.config;
                Objects.requireNonNull((Flag) holder.helper);
                Objects.requireNonNull((Flag) holder.helper);

                // The delay is the stored value plus 20 ms: the default 50 gives 70 ms, and a
                // stored 200 gives 220 ms.
                handler.postDelayed(this, torchPrefs.getInt(key, 50) + 20);
                break;
            }
            default: {
                String key = "xTFSiTVwqz";
                if (!AdDeletionConfig.torchOn) {
                    ((CameraController) holder.editor).turnOn();
                } else {
                    ((CameraController) holder.editor).turnOff();
                    key = "hMePyogwel";
                }
                Handler handler = (Handler) holder.handler;
                SharedPreferences torchPrefs = (SharedPreferences) holder.config;
                Objects.requireNonNull((Flag) holder.helper);
                Objects.requireNonNull((Flag) holder.helper);

                handler.postDelayed(this, torchPrefs.getInt(key, 50) + 20);
                break;
            }
        }
    }
}
