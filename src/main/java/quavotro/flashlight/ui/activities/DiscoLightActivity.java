/*
 * A full-screen activity that keeps the screen on at full window brightness while the screen
 * changes colour. onCreate reads the saved speed from preferences "OACdEKPAqn" and shows it as the
 * seekbar progress plus one. It then posts a TaskRunnable on delayHandler, while showSpeedControls
 * posts an AssetPackRunnable on uiHandler. Both are posted with a 1 ms delay on the main looper,
 * so they run after onCreate returns. onDestroy clears both handlers and the layouts, and destroys
 * the banner, which is created only when the secondary flag in FlagManager is not set.
 */
package quavotro.flashlight.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.emoji2.text.s_2;

import app.util.TaskRunnable;

import com.google.android.material.appbar.MaterialToolbar;

import app.prefs.FlagManager;

import app.flashlight.listeners.ActivitySeekBarListener;

import app.actionbar.AppActionBar;
import app.tasks.BaseActivity;

import app.textinput.ClickHandler;
import app.textinput.TouchHandler;

import quavotro.flashlight.R;
import quavotro.flashlight.customads.AdUnitIdSource;

import oblanex.AssetPackRunnable;

import java.util.Objects;

import layouts.BitmapCache;

import settings.Flag;

//In this activity, the screen changes to different colors
public class DiscoLightActivity extends BaseActivity{
    public static final int DEFAULT_VALUE=0;

    /**
     * Reset to 0 in onDestroy.
     */
    public int counter=0;

    public final Flag discoSettings;//Preference class
    public final BitmapCache layoutHelper;//Layout class

    public AppCompatSeekBar speedSeekBar;//Speed control
    public LinearLayout speedLayout;//Speed layout
    public TextView speedText;//Value of speed control
    /**
     * Kept as a field so that code running after onCreate can write to the same "OACdEKPAqn"
     * preferences file.
     */
    public SharedPreferences.Editor prefsEditor;//EDITOR for editing preferences

    public Handler delayHandler;
    /**
     * Created in showSpeedControls rather than onCreate. onDestroy relies on that call having
     * happened, because it uses uiHandler without a null check.
     */
    public Handler uiHandler;

    public boolean isVisible;
    public boolean isRunning;

    //Ad variables
    public s_2 adBanner;

    public MaterialToolbar toolbar;

    public int speed=1;//Set speed of screen color change

    public DiscoLightActivity() {
        discoSettings=new Flag();//Initialize preference class
        layoutHelper=new BitmapCache(12);//Initialize layout class
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        prepareWindow();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discolight);

        //Keep the screen turned on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Sets the brightness to the maximum of the 0 to 1 range, affecting only this window and
        // not the system setting.
        params.screenBrightness = 1.0f;//Set screen brightness to highest value
        getWindow().setAttributes(params);

        toolbar= findViewById(R.id.toolbar_discolight);
        setAppToolbar(toolbar);
        AppActionBar actionBar = getAppActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUp(true);
            actionBar.showHome();
        }

        Objects.requireNonNull(discoSettings);
        SharedPreferences prefs = getSharedPreferences("OACdEKPAqn", MODE_PRIVATE);
        prefsEditor=prefs.edit();
        speedText=findViewById(R.id.textViewdiscolightspeed);
        speedSeekBar=findViewById(R.id.seekBardiscolightspeed);
        FrameLayout discoLayout=findViewById(R.id.discolightlayout);
        speedLayout=findViewById(R.id.ly_nightlight_speed);

        //Banner
        if(!new FlagManager(this).isSecondaryFlagSet()) {
            AdUnitIdSource adUnitIdSource = new AdUnitIdSource();
            FrameLayout ad_container = findViewById(R.id.ly_ad_discolight);
            adBanner = new s_2(this, adUnitIdSource.getAdUnit(7), ad_container);
            adBanner.g();
        }

        showSpeedControls();//Show speed controls

        speedSeekBar.setProgress(prefs.getInt("yjSSeGCQtL",9));//Set seekbar progress
        speedSeekBar.setOnSeekBarChangeListener(new ActivitySeekBarListener(DiscoLightActivity.this,1));//Set OnSeekBarChangeListener
        speedText.setText(getResources().getString(R.string.discolightspeed)+" "+(speedSeekBar.getProgress()+1));//Set the text view's text

        discoLayout.setOnClickListener(new ClickHandler(DiscoLightActivity.this,3));

        delayHandler =new Handler(Looper.getMainLooper());
        TaskRunnable runnable=new TaskRunnable(this,prefs,17);
        // The 1 ms delay defers the runnable through the main looper until after onCreate has
        // finished.
        delayHandler.postDelayed(runnable,1);

        speedSeekBar.setOnTouchListener(new TouchHandler(this, 1));
    }

    @Override
    public final void onDestroy() {
        // Pending runnables are removed so they cannot run against a destroyed activity.
        delayHandler.removeCallbacksAndMessages(null);
        counter=0;//Reset the counter on destroy

        uiHandler.removeCallbacksAndMessages(null);

        layoutHelper.clearLayout(speedLayout);
        layoutHelper.clearToolbar(toolbar);

        //If we've got an ad, destroy it
        if(adBanner!=null)
            adBanner.c();

        super.onDestroy();
    }

    //Show speed controls
    public final void showSpeedControls(){
        // Builds a new uiHandler on every call, then posts the UI runnable on it.
        layoutHelper.showLayout(speedLayout);
        layoutHelper.showToolbar(toolbar);
        uiHandler = new Handler(Looper.getMainLooper());
        AssetPackRunnable disco_light_ui_runnable=new AssetPackRunnable(this, 4);
        uiHandler.postDelayed(disco_light_ui_runnable,1);//Run
    }

    @Override
    public final void onBackPressed() {
        // Calls finish directly instead of the superclass back handling.
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
