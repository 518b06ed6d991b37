/*
 * Lets the user pick a night-light colour with four seek bars and previews it in a sample layout.
 * onCreate restores red, green, blue and alpha from the shared preferences file and attaches a
 * ColorSeekListener to each bar with a channel index from 0 to 3. It then paints the sample from
 * the bars' progress. The bars and an editor on the same preferences are public fields, so the
 * listeners, which receive this activity, can reach them. The two buttons hand control to
 * NightLightClickListener with codes 0 and 1, and an s_2 is created only when the FlagManager
 * secondary flag is not set.
 */
package quavotro.flashlight.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.emoji2.text.s_2;

import com.google.android.material.appbar.MaterialToolbar;

import settings.Flag;

import app.tasks.BaseActivity;

import quavotro.flashlight.R;
import quavotro.flashlight.customads.AdUnitIdSource;

import app.ads.AdDeletionConfig;

import app.prefs.FlagManager;

import app.flashlight.listeners.TimeSetListener;
import app.flashlight.listeners.ColorSeekListener;
import app.flashlight.listeners.NightLightClickListener;

import titlebar.TitleBar;

public class NightLightActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public final Flag guard = new Flag();
    public final AdDeletionConfig adConfig = new AdDeletionConfig();
    public s_2 adBanner;
    public FrameLayout sampleColorLayout;
    public AppCompatSeekBar redSeekBar;
    public AppCompatSeekBar greenSeekBar;
    public AppCompatSeekBar blueSeekBar;
    public AppCompatSeekBar alphaSeekBar;
    public final TimeSetListener seekBarListener = new TimeSetListener(this, 1);
    /**
     * Opened once in onCreate on the same preferences the bars are restored from; it stays null
     * until onCreate runs.
     */
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nightlight);
        MaterialToolbar toolbar = findViewById(R.id.toolbar_nightlight);
        setTitleBar(toolbar);
        TitleBar bar = getTitleBar();
        if (bar != null) {
            bar.setHomeAsUpEnabled(true);
            bar.applyDisplayOptions();
        }
        // Same file and keys that NightLightScreenActivity reads, so the values restored here are
        // the ones that screen paints.
        final SharedPreferences prefs = getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        sampleColorLayout = findViewById(R.id.ly_nightlight_samplecolor);

        redSeekBar = findViewById(R.id.seekBarnightlightred);
        greenSeekBar = findViewById(R.id.seekBarnightlightgreen);
        blueSeekBar = findViewById(R.id.seekBarnightlightblue);
        alphaSeekBar = findViewById(R.id.seekBarnightlightalpha);

        AppCompatButton nowButton = findViewById(R.id.buttonnightlight);
        AppCompatButton timerButton = findViewById(R.id.button_timer_nightlight);

        TextView redValue = findViewById(R.id.tv_nightlight_red_p);
        TextView greenValue = findViewById(R.id.tv_nightlight_green_p);
        TextView blueValue = findViewById(R.id.tv_nightlight_blue_p);
        TextView alphaValue = findViewById(R.id.tv_nightlight_alpha_p);

        FlagManager checker = new FlagManager(this);
        // When the secondary flag is set, no s_2 is created and adBanner stays null, which
        // onDestroy checks.
        if (!checker.isSecondaryFlagSet()) {
            AdUnitIdSource adIds = new AdUnitIdSource();
            FrameLayout adLayout = findViewById(R.id.ly_ad_nightlight);
            adBanner = new s_2(this, adIds.getAdUnit(9), adLayout);
            adBanner.g();
        }

        // Each listener is attached before setProgress, so restoring a stored value that differs
        // from the bar's current progress goes through the listener and updates its TextView.
        // Defaults when nothing is stored are red 127, green 26, blue 229 and alpha 255.
        redSeekBar.setOnSeekBarChangeListener(new ColorSeekListener(this, redValue, 0));
        redSeekBar.setProgress(prefs.getInt("hRepkFpfNo", 127));
        greenSeekBar.setOnSeekBarChangeListener(new ColorSeekListener(this, greenValue, 1));
        greenSeekBar.setProgress(prefs.getInt("XjdsUxMMij", 26));
        blueSeekBar.setOnSeekBarChangeListener(new ColorSeekListener(this, blueValue, 2));
        blueSeekBar.setProgress(prefs.getInt("nhtfhziYzI", 229));
        alphaSeekBar.setOnSeekBarChangeListener(new ColorSeekListener(this, alphaValue, 3));
        alphaSeekBar.setProgress(prefs.getInt("kKdWfNgrIl", 255));
        // Painted explicitly because setProgress does not call the listener when the stored value
        // equals the bar's current progress. With all defaults this is Color.argb(255, 127, 26,
        // 229), a fully opaque colour.
        sampleColorLayout.setBackgroundColor(Color.argb(alphaSeekBar.getProgress(), redSeekBar.getProgress(), greenSeekBar.getProgress(), blueSeekBar.getProgress()));

        // Codes 0 and 1 select the NightLightClickListener action for the now button and the timer
        // button.
        nowButton.setOnClickListener(new NightLightClickListener(this, 0));
        timerButton.setOnClickListener(new NightLightClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // Finishes without calling super, so back always closes this screen directly.
        finish();
    }

    @Override
    public final void onDestroy() {
        // adBanner is null when the secondary flag was already set in onCreate.
        if (adBanner != null)
            adBanner.c();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow reports android.R.id.home. It is routed through onBackPressed so
        // it finishes like the back key, and super still receives the item afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
