/*
 * Applies a seek bar's position as the night light window's brightness at once and saves the
 * position to shared preferences on every change, including changes made from code.
 */
package app.flashlight.listeners;

import android.content.SharedPreferences;
import android.view.WindowManager;
import android.widget.SeekBar;

import quavotro.flashlight.ui.activities.NightLightScreenActivity;

import java.util.Objects;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final NightLightScreenActivity activity;
    public final WindowManager.LayoutParams params;
    public final SharedPreferences.Editor editor;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 gives 0.01, 49 gives 0.5 and 99 gives 1.0; the +1 keeps the value above 0 at
        // the lowest position. This reads seekBar.getProgress() rather than the progress argument.
        float brightnessValue = (seekBar.getProgress() + 1) / 100f;
        params.screenBrightness = brightnessValue;
        // Changing params has no effect until they are set back on the window.
        activity.getWindow().setAttributes(params);

        Objects.requireNonNull(activity.guard);

        // Stores the raw progress, not the brightness float.
        editor.putInt("R6y7PnVcsa", progress);
        editor.apply();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public BrightnessSeekListener(NightLightScreenActivity activity,
            WindowManager.LayoutParams params, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.params = params;
        this.editor = editor;

    }
}
