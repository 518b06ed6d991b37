/*
 * Gives one short vibration for a UI action, checked against the stored vibrate setting on each
 * call. All the public action methods go through vibrate and differ only by name. Each call needs
 * ContextManager's application context to be available.
 */
package app.connection;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import quavotro.flashlight.manager.ContextManager;

/**
 * The app's touch feedback (kind 5). The screens call it where the user switches a light or
 * presses a button, each call under its own name; every call gives one short vibration while the
 * vibrate setting (AghRmKVXEu, default on) is on.
 */
public final class ConnectionCallback {
    /**
     * Vibration length in milliseconds, used by both the VibrationEffect path and the older
     * duration overload.
     */
    public static final long VIBRATE_MS = 40;

    public final int kind;

    public ConnectionCallback(int kind) {
        this.kind = kind;
    }

    public final void play() {
        vibrate();
    }

    public final void cancel() {
        vibrate();
    }

    public final void clear() {
        vibrate();
    }

    public final void stop() {
        vibrate();
    }

    public final void reset() {
        vibrate();
    }

    public final void startListening() {
        vibrate();
    }

    public final void onColorToggled() {
        vibrate();
    }

    // Read on every call, so a changed setting applies at once.
    public final void vibrate() {
        Context context = ContextManager.getAppContext();
        if (!context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).getBoolean("AghRmKVXEu", true)) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A device without a vibrator, or without the service, gets no feedback and no error.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // From API 26 a one-shot VibrationEffect at the device's default strength is used; older
        // devices get the duration-only call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MS, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(VIBRATE_MS);
        }
    }
}
