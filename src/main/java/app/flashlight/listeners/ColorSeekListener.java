/*
 * Live preview and persistence for a night light colour picker with alpha, red, green and blue
 * seek bars. Each change shows the value in the bar's label, repaints the sample swatch from all
 * four bars and saves the value under a preference key picked by kind; the four branches differ
 * only in that key.
 */
package app.flashlight.listeners;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import quavotro.flashlight.ui.activities.NightLightActivity;

import java.util.Objects;

public final class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final NightLightActivity activity;
    public final TextView label;
    public final int kind;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0: {
                label.setText(String.valueOf(progress));
                // Built from the current positions of all four bars, not only the one that moved,
                // so the swatch always shows the full colour; e.g. alpha 255, red 255, green 128
                // and blue 0 give opaque orange 0xFFFF8000. Color.argb shifts each part into place
                // without masking, so each bar's maximum must stay at 255 or values spill into the
                // next channel.
                activity.sampleColorLayout.setBackgroundColor(
                        Color.argb(
                                activity.alphaSeekBar.getProgress(),
                                activity.redSeekBar.getProgress(),
                                activity.greenSeekBar.getProgress(),
                                activity.blueSeekBar.getProgress()));
                // Throws NullPointerException when guard is null, before anything is saved; the
                // swatch has already been repainted by then.
                Objects.requireNonNull(activity.guard);
                // Saves the progress argument; apply() writes to disk in the background.
                activity.prefsEditor.putInt("hRepkFpfNo", progress);
                activity.prefsEditor.apply();
                return;
            }
            case 1: {
                label.setText(String.valueOf(progress));
                activity.sampleColorLayout.setBackgroundColor(
                        Color.argb(
                                activity.alphaSeekBar.getProgress(),
                                activity.redSeekBar.getProgress(),
                                activity.greenSeekBar.getProgress(),
                                activity.blueSeekBar.getProgress()));
                Objects.requireNonNull(activity.guard);
                // Kind 1 uses its own key and is otherwise the same as kind 0.
                activity.prefsEditor.putInt("XjdsUxMMij", progress);
                activity.prefsEditor.apply();
                return;
            }
            case 2: {
                label.setText(String.valueOf(progress));
                activity.sampleColorLayout.setBackgroundColor(
                        Color.argb(
                                activity.alphaSeekBar.getProgress(),
                                activity.redSeekBar.getProgress(),
                                activity.greenSeekBar.getProgress(),
                                activity.blueSeekBar.getProgress()));
                Objects.requireNonNull(activity.guard);
                // Kind 2 keeps its value under a third key.
                activity.prefsEditor.putInt("nhtfhziYzI", progress);
                activity.prefsEditor.apply();
                return;
            }
            default: {
                label.setText(String.valueOf(progress));
                activity.sampleColorLayout.setBackgroundColor(
                        Color.argb(
                                activity.alphaSeekBar.getProgress(),
                                activity.redSeekBar.getProgress(),
                                activity.greenSeekBar.getProgress(),
                                activity.blueSeekBar.getProgress()));
                Objects.requireNonNull(activity.guard);
                // Every kind other than 0, 1 and 2 lands here and shares this key.
                activity.prefsEditor.putInt("kKdWfNgrIl", progress);
                activity.prefsEditor.apply();
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public ColorSeekListener(NightLightActivity activity, TextView label, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.label = label;
    }
}
