/*
 * Shows a full-screen night light in the colour stored by NightLightActivity and lets the user
 * change window brightness with a seek bar. onCreate sets the fullscreen flags before the content
 * view and keeps the screen on. When the launching intent carries extras, it reads hour and minute
 * strings and starts a ClockTicker on delayHandler; a second ClockTicker is always posted on
 * uiHandler. The touch and click handlers and the tickers receive this activity. onDestroy clears
 * both handlers and resets idleTicks and active.
 */
package quavotro.flashlight.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.appbar.MaterialToolbar;

import settings.Flag;

import app.tasks.BaseActivity;

import app.textinput.TouchHandler;
import app.textinput.ClickHandler;

import quavotro.flashlight.R;

import app.ads.AdDeletionConfig;

import app.flashlight.listeners.BrightnessSeekListener;
import app.flashlight.listeners.ClockTicker;

import titlebar.TitleBar;

import layouts.BitmapCache;

public class NightLightScreenActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Hour and minute start as "0" and are replaced only when the intent has extras.
     */
    public String minuteValue = "0", hourValue = "0", currentMinute, currentHour;
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    public final Flag guard = new Flag();
    public final AdDeletionConfig flashConfig = new AdDeletionConfig();
    public int idleTicks;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public LinearLayout brightnessLayout;
    public boolean active;
    public boolean touching;
    public boolean hidePending;
    public MaterialToolbar toolbar;
    public final BitmapCache brightnessHelper = new BitmapCache(12);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        prepareFullscreen();
        // Window flags are set before super.onCreate and setContentView, so the first layout
        // already sees a fullscreen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nightlightscreen);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getString returns null for an absent key, so an extras bundle without these
            // tags leaves both fields null rather than "0".
            hourValue = extras.getString("flash_service_hour_tag");
            minuteValue = extras.getString("flash_service_minute_tag");
            // A 1 ms delay runs the ticker on a later turn of the main loop, after onCreate has
            // returned.
            delayHandler.postDelayed(new ClockTicker(this, 0), 1);
        }

        // lp is this window's attributes object. BrightnessSeekListener receives it together with
        // the preferences editor.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        toolbar = findViewById(R.id.toolbar_nightlight);
        setTitleBar(toolbar);
        TitleBar bar = getTitleBar();
        if (bar != null) {
            bar.setHomeAsUpEnabled(true);
            bar.applyDisplayOptions();
        }

        final SharedPreferences prefs = getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        FrameLayout nightLightLayout = findViewById(R.id.nightlightlayout);
        AppCompatSeekBar brightnessSeekBar = findViewById(R.id.seek_screenlight_brightness);
        brightnessLayout = findViewById(R.id.ly_nightlight_brightness);
        BitmapCache.showLayout(brightnessLayout);
        BitmapCache.showToolbar(toolbar);
        uiHandler.postDelayed(new ClockTicker(this, 1), 1L);

        // Uses the same keys and defaults as NightLightActivity; with nothing stored this is
        // argb(255, 127, 26, 229).
        nightLightLayout.setBackgroundColor(Color.argb(prefs.getInt("kKdWfNgrIl", 255), prefs.getInt("hRepkFpfNo", 127), prefs.getInt("XjdsUxMMij", 26), prefs.getInt("nhtfhziYzI", 229)));

        nightLightLayout.setOnClickListener(new ClickHandler(this, 5));
        // The listener is attached before setProgress, so a stored brightness that differs from
        // the bar's current progress reaches it. The default when nothing is stored is 99.
        brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this, lp, editor));

        brightnessSeekBar.setProgress(prefs.getInt("R6y7PnVcsa", 99));
        brightnessSeekBar.setOnTouchListener(new TouchHandler(this, 2));

    }

    @Override
    public final void onDestroy() {
        // Removing with a null token drops every pending callback and message, so neither
        // ClockTicker fires after the activity is gone.
        delayHandler.removeCallbacksAndMessages(null);
        idleTicks = 0;
        uiHandler.removeCallbacksAndMessages(null);
        BitmapCache.clearLayout(brightnessLayout);
        BitmapCache.clearToolbar(toolbar);
        active = false;
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
