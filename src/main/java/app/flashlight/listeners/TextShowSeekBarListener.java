package app.flashlight.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import quavotro.flashlight.ui.activities.TextShowActivity;

/**
 * Listener for all SeekBars in the TextShow screen.
 *
 * <p>This listener handles multiple modes using the {@code mode} field:
 * <ul>
 *   <li>mode 0: Text color- changes text color when user adjusts color SeekBar, also updates thumb.</li>
 *   <li>mode 1: Text size- updates text size when user adjusts size SeekBar.</li>
 *   <li>other modes: Blink speed- stops blinking at zero, otherwise starts it.</li>
 * </ul>
 * Each mode saves the progress to the preferences.
 */
public final class TextShowSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final TextShowActivity activity;
    public final int mode;

    public TextShowSeekBarListener(TextShowActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromTouch) {
        switch (mode) {
            case 0: // Text color
                // Progress maps to a colour in bands of 256 steps. r stays 0 until the 768 band.
                // Example: i = 300 gives g = 44, b = 211. i = 1000 gives r = 232, g = 23, b = 23.
                // From 1792 up, r keeps its initial 0, so the colour is black.
                int r = 0;
                int g;
                int b;
                if (i < 256) {
                    b = i;
                    g = 0;
                } else if (i < 512) {
                    g = i % 256;
                    b = 255 - g;
                } else if (i < 768) {
                    b = i % 256;
                    g = 255;
                } else if (i < 1024) {
                    r = i % 256;
                    g = 255 - r;
                    b = g;
                } else if (i < 1280) {
                    b = i % 256;
                    g = 0;
                    r = 255;
                } else if (i < 1536) {
                    g = i % 256;
                    b = 255 - g;
                    r = 255;
                } else if (i >= 1792) {
                    g = 0;
                    b = 0;
                } else {
                    b = i % 256;
                    g = 255;
                    r = 255;
                }
                // The thumb gets the same colour as the text, so it previews the current choice.
                activity.displayText.setTextColor(Color.argb(255, r, g, b));
                activity.thumbDrawable.getPaint().setARGB(255, r, g, b);
                // The raw progress is saved on every change, not the colour. apply() writes
                // asynchronously.
                activity.prefsEditor.putInt("AUEZ4khPrf", i);
                activity.prefsEditor.apply();
                break;
            case 1: // Text size
                // setTextSize(float) uses scaled pixels, so progress 0 gives 20sp.
                activity.displayText.setTextSize(i + 20);
                activity.prefsEditor.putInt("JI9IInxxus", i);
                activity.prefsEditor.apply();
                break;
            default: // Blink speed
                // Progress 0 stops blinking. Clearing every pending post and forcing VISIBLE keeps
                // the text from being left hidden mid-blink.
                if (i <= 0) {
                    if (activity.isRunning) {
                        activity.textHandler.removeCallbacksAndMessages(null);
                        activity.displayText.setVisibility(View.VISIBLE);
                        activity.isRunning = false;
                    }
                } else {
                    // Called on every nonzero change, including while the bar is dragged.
                    activity.beginScroll();
                }
                activity.prefsEditor.putInt("T0btpwxEr1", i);
                activity.prefsEditor.apply();
                break;
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
