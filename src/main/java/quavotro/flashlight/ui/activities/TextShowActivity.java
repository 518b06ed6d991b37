/*
 * Shows user text full screen at full brightness with the screen kept on, with seek bars for
 * colour, size and speed and an input field, all restored from shared preferences. Two main-looper
 * handlers drive it. prepareScroll shows the settings and toolbar and posts a TextShowRunnable on
 * scrollHandler, and stopScroll cancels that work and hides them again. beginScroll posts a second
 * TextShowRunnable on textHandler and sets isRunning. onDestroy cancels whichever handlers are
 * active and makes the text visible again.
 */
package quavotro.flashlight.ui.activities;

import android.content.SharedPreferences;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.TextShowWatcher;
import androidx.emoji2.text.s_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.flashlight.listeners.ThumbRectDrawable;
import app.flashlight.listeners.TextShowRunnable;
import app.flashlight.listeners.TextShowSeekBarListener;
import listeners.TextShowTouchListener;
import app.prefs.FlagManager;
import app.tasks.BaseActivity;
import app.tasks.TaskRunner;
import app.textinput.ClickHandler;
import settings.Flag;
import layouts.BitmapCache;

import quavotro.flashlight.R;
import quavotro.flashlight.customads.AdUnitIdSource;

import java.util.Objects;

import setup.ActivitySetup;

import actionbar.SupportBar;

public class TextShowActivity extends BaseActivity {

    // Helper classes
    public final Flag lifecycleHelper = new Flag();
    /**
     * Its hide and show calls are static, so this instance is used only in getClass calls.
     */
    public final BitmapCache visibilityHelper = new BitmapCache(12);
    
    // UI components
    public MaterialToolbar toolbar;
    public TextView displayText;
    public LinearLayout settingsLayout;
    public AppCompatSeekBar speedSeekBar;
    public ShapeDrawable thumbDrawable;
    public ThumbRectDrawable progressDrawable;
    
    // Configuration
    public SharedPreferences.Editor prefsEditor;
    
    // Handlers
    public Handler scrollHandler;
    public Handler textHandler;
    
    // Animation state
    public boolean isScrolling;
    /**
     * Set by beginScroll when it posts on textHandler; onDestroy checks it, and it keeps
     * beginScroll from posting a second loop.
     */
    public boolean isRunning;
    public boolean isPaused;
    
    // Constants
    public static final int initialState = 0;
    
    /**
     * Reset to 0 by stopScroll.
     */
    public int idleTicks = 0;
    
    // Ad instance
    public s_2 adLoader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Unlike SosScreenActivity, the window is prepared after super.onCreate here.
        prepareWindow();
        // Set full screen flags
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        
        ActivitySetup activitySetup = new ActivitySetup(this);
        activitySetup.apply();

        setContentView(R.layout.activity_text_show);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Set brightness to maximum
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Overrides the system brightness for this window only, at the top of the 0 to 1 range.
        layoutParams.screenBrightness = 1.0f; // 0.0 to 1.0 (dim to bright)
        getWindow().setAttributes(layoutParams);

        toolbar = findViewById(R.id.toolbar_textshow);
        setSupportToolbar(toolbar);
        SupportBar ab = getSupportBar();
        if (ab != null) {
            ab.setHomeAsUpEnabled(true);
            ab.showHome();
        }
        Objects.requireNonNull(lifecycleHelper);
        SharedPreferences prefs = getSharedPreferences("OACdEKPAqn", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Initialize UI components
        displayText = findViewById(R.id.tv_textshow_text);
        TextInputEditText editText = findViewById(R.id.editText_showtext);
        speedSeekBar = findViewById(R.id.seek_Text_speed);
        AppCompatSeekBar sizeSeekBar = findViewById(R.id.seek_text_size);
        AppCompatSeekBar colorSeekBar = findViewById(R.id.seek_textshow_color);
        FrameLayout animationLayout = findViewById(R.id.ly_textshow);
        settingsLayout = findViewById(R.id.ly_textshow_setting);
        
        // Initialize ad
        if (!new FlagManager(this).isSecondaryFlagSet()) {
            AdUnitIdSource adUnitIdSource = new AdUnitIdSource();
            FrameLayout adContainer = findViewById(R.id.ly_ad_textshow);
            adLoader = new s_2(this, adUnitIdSource.getAdUnit(11), adContainer);
            adLoader.g();
        }

        // prepareScroll must run before stopScroll can be called, because it creates
        // scrollHandler.
        prepareScroll();
        // Runs before the stored speed is restored further down, so it checks the seek bar's
        // progress as the layout sets it.
        beginScroll();

        // Initialize drawables for seekbar
        thumbDrawable = new ShapeDrawable(new OvalShape());

        // Posted to the seek bar's queue, so TaskRunner runs after the bar is laid out rather than
        // during onCreate.
        colorSeekBar.post(new TaskRunner(this, 23, colorSeekBar));
        colorSeekBar.setOnSeekBarChangeListener(new TextShowSeekBarListener(this, 0));
        // Default is 1791 when nothing is stored. The listener is attached first, so restoring the
        // value notifies TextShowSeekBarListener whenever it changes the progress.
        colorSeekBar.setProgress(prefs.getInt("AUEZ4khPrf", 1791));

        animationLayout.setOnClickListener(new ClickHandler(this, 9));

        // Text changed listener
        editText.addTextChangedListener(new TextShowWatcher(this, 2));
        // The watcher is already attached, so restoring the stored text, or the default Help, goes
        // through TextShowWatcher.
        editText.setText(prefs.getString("6oM7Gk8e9P", "Help"));

        sizeSeekBar.setOnSeekBarChangeListener(new TextShowSeekBarListener(this, 1));
        // Default size progress is 100, applied after the listener so that a change is reported to
        // it.
        sizeSeekBar.setProgress(prefs.getInt("JI9IInxxus", 100));

        speedSeekBar.setOnSeekBarChangeListener(new TextShowSeekBarListener(this, 2));
        // Default speed progress is 250; beginScroll skips starting when the speed progress is 0.
        speedSeekBar.setProgress(prefs.getInt("T0btpwxEr1", 250));

        colorSeekBar.setOnTouchListener(new TextShowTouchListener(this, 0));
        sizeSeekBar.setOnTouchListener(new TextShowTouchListener(this, 1));
        speedSeekBar.setOnTouchListener(new TextShowTouchListener(this, 2));

        colorSeekBar.setProgressDrawable(progressDrawable);
        colorSeekBar.setThumb(thumbDrawable);
    }


    @Override
    public final void onDestroy() {
        // Clean up all background tasks when activity is destroyed
        if (isRunning) {
            textHandler.removeCallbacksAndMessages(null);
            // Text animation may leave the view in either state, so it is forced visible once the
            // loop is cancelled.
            displayText.setVisibility(View.VISIBLE);
            isRunning = false;
        }
        
        stopScroll();
        
        // Cleanup ad
        if (adLoader != null) {
            adLoader.c();
        }
        
        super.onDestroy();
    }

    /**
     * Resets the tick count to 0, drops every pending scroll task, and hides the settings and toolbar.
     */
    public final void stopScroll() {
        idleTicks = 0;
        // Relies on prepareScroll having created scrollHandler, which onCreate ensures before
        // onDestroy can run.
        scrollHandler.removeCallbacksAndMessages(null);
        visibilityHelper.getClass();
        BitmapCache.hideLayout(settingsLayout);
        BitmapCache.hideToolbar(toolbar);
    }

    public final void prepareScroll() {
        visibilityHelper.getClass();
        // Shows the settings and toolbar, which stopScroll hides, and then starts a fresh scroll
        // handler with a 1 ms post.
        BitmapCache.showLayout(settingsLayout);
        BitmapCache.showToolbar(toolbar);
        scrollHandler = new Handler(Looper.getMainLooper());
        scrollHandler.postDelayed(new TextShowRunnable( this, 1), 1L);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override 
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void beginScroll() {
        // Does nothing when the speed progress is 0 or a text loop is already running, so repeated
        // calls post only one loop.
        if (speedSeekBar.getProgress() != 0 && !isRunning) {
            textHandler = new Handler(Looper.getMainLooper());
            textHandler.postDelayed(new TextShowRunnable(this, 0), 1L);
            isRunning = true;
        }
    }
}
