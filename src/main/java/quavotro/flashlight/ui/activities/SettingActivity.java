/*
 * Builds the settings screen, which reads and writes the private SharedPreferences file
 * "OACdEKPAqn" and hands each switch and row to a listener object tagged with an integer code. The
 * static MediaButtonsService.isRunning flag decides at creation whether the screen-off and
 * light-source controls are enabled or greyed out. It also decides in onResume whether the
 * battery-optimization dialog may appear. updateLightSource reads the three stored light-source
 * booleans and passes the winner to selectLightSource, which repaints the three toggles and writes
 * the booleans back so only the chosen one is true. checkOverlayPermission leads either to an
 * overlay dialog or to showAccessibilityPrompt.
 */
package quavotro.flashlight.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji2.text.s_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import settings.Flag;

import app.tasks.BaseActivity;
import tasks.TaskHelper;

import quavotro.flashlight.R;
import quavotro.flashlight.customads.AdUnitIdSource;
import quavotro.flashlight.manager.ContextManager;
import quavotro.flashlight.services.MediaButtonsService;

import events.EventLogger;

import app.prefs.FlagManager;

import app.flashlight.listeners.SettingCheckedListener;
import listeners.SettingClickListener;
import listeners.LightSourceCheckedListener;
import app.flashlight.listeners.ActionHandler;

import dialog.BatteryOptimizationDialog;

import y3.x_2;

import dialog.MessageDialog;

@SuppressWarnings("FieldCanBeLocal")
public class SettingActivity extends BaseActivity {

    /**
     * Passed as the integer code 0 to several listeners. switchVibrate's SettingCheckedListener
     * and layoutScreen's SettingClickListener both receive it, but they are different listener
     * classes.
     */
    public static final int ZERO = 0;

    /**
     * Kept as fields rather than locals because selectLightSource repaints them long after
     * onCreate has returned.
     */
    public LinearLayout layoutBackLed, layoutFrontLed, layoutScreen;
    public FrameLayout backLedBackground, frontLedBackground, screenBackground;
    public ImageView imgBackLed, imgFrontLed, imgScreen;
    public TextView tvBackLed, tvFrontLed, tvScreen;
    public SwitchMaterial switchVibrate, switchVolumeButton, switchScreenOff;
    /**
     * Both are assigned in onCreate, so every method below that touches prefs or editor needs
     * onCreate to have run first.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public final Flag guard = new Flag();
    public s_2 adBanner;

    /**
     * Called when the activity is starting.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut
     *                           down then this Bundle contains the data it most recently supplied in.
     *                           Otherwise it is null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        final MaterialToolbar toolbar = findViewById(R.id.toolbar_settings);
        setSupportActionBar(toolbar);
        final x_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.R(true);
            actionBar.S();
        }

        // ShakeLightActivity opens the same file name, so values written here, such as the integer
        // under "5I69UsLBnp", are what it reads.
        prefs = getSharedPreferences("OACdEKPAqn", MODE_PRIVATE);
        editor = prefs.edit();

        //Process layouts
        final LinearLayout layoutVibrate = findViewById(R.id.ly_settings_vibrate);
        final LinearLayout layoutLanguage = findViewById(R.id.ly_settings_language);
        final LinearLayout layoutVolumeButton = findViewById(R.id.ly_settings_activete_volumebutton);
        final LinearLayout layoutScreenOff = findViewById(R.id.ly_settings_screenoff);

        //Process more objects
        final ImageView imgScreenOff = findViewById(R.id.img_when_screen_off);
        final TextView tvScreenOff = findViewById(R.id.tv_when_screen_off);
        final TextView tvSource = findViewById(R.id.tv_light_source);

        layoutBackLed = findViewById(R.id.ly_source_back_led);
        layoutFrontLed = findViewById(R.id.ly_source_front_led);
        layoutScreen = findViewById(R.id.ly_source_screen);
        backLedBackground = findViewById(R.id.ly_source_back_led_bk);
        frontLedBackground = findViewById(R.id.ly_source_front_led_bk);
        screenBackground = findViewById(R.id.ly_source_screen_bk);
        imgBackLed = findViewById(R.id.img_source_back_led);
        imgFrontLed = findViewById(R.id.img_source_front_led);
        imgScreen = findViewById(R.id.img_source_screen);
        tvBackLed = findViewById(R.id.tv_source_back_led);
        tvFrontLed = findViewById(R.id.tv_source_front_led);
        tvScreen = findViewById(R.id.tv_source_screen);

        switchVibrate = findViewById(R.id.switch_settingvibrate);
        switchVolumeButton = findViewById(R.id.switch_activevolumebutton);
        switchScreenOff = findViewById(R.id.switch_settingscreenoff);

        // The banner is built only when the secondary flag is unset. Otherwise adBanner stays
        // null, which is why onDestroy checks it.
        final FlagManager flagManager = new FlagManager(this);
        //Only load the ad when the flag isn't set
        if (!flagManager.isSecondaryFlagSet()) {
            final AdUnitIdSource source = new AdUnitIdSource();
            final FrameLayout adSlot = findViewById(R.id.ly_ad_settings);
            adBanner = new s_2(this, source.getAdUnit(4), adSlot);
            adBanner.g();
        }

        //Check if mediabutton service is running
        boolean isMediaButtonServiceRunning = MediaButtonsService.isRunning;

        // The static flag is read only once here, so these enabled states reflect the service as
        // it was when the screen was created. onResume re-syncs only the volume switch.
        layoutScreenOff.setEnabled(isMediaButtonServiceRunning);
        switchScreenOff.setEnabled(isMediaButtonServiceRunning);

        layoutBackLed.setEnabled(isMediaButtonServiceRunning);
        layoutFrontLed.setEnabled(isMediaButtonServiceRunning);
        layoutScreen.setEnabled(isMediaButtonServiceRunning);

        //Show icons to match volume button activation
        if (isMediaButtonServiceRunning) {

            imgScreenOff.setImageResource(R.drawable.screen_off);
            tvScreenOff.setTextColor(getResources().getColor(R.color.colorWhite));
            tvSource.setTextColor(getResources().getColor(R.color.colorGray));

            // Highlights the stored light source. If none of the three booleans is true, the
            // toggles keep their inflated look.
            updateLightSource();

        } else {

            // With the service stopped, every light-source toggle is shown in its grey, disabled
            // form, whatever choice is stored.
            imgScreenOff.setImageResource(R.drawable.screen_off_gray);

            imgBackLed.setImageResource(R.drawable.back_light_gray);
            imgFrontLed.setImageResource(R.drawable.front_light_gray);
            imgScreen.setImageResource(R.drawable.screen_light_gray);

            backLedBackground.setBackground(getDrawable(R.drawable.shape_toggle_circular_disable));
            frontLedBackground.setBackground(getDrawable(R.drawable.shape_toggle_circular_disable));
            screenBackground.setBackground(getDrawable(R.drawable.shape_toggle_circular_disable));

            tvScreenOff.setTextColor(getResources().getColor(R.color.colorDisabled));
            tvSource.setTextColor(getResources().getColor(R.color.colorDisabled));
            tvBackLed.setTextColor(getResources().getColor(R.color.colorDisabled));
            tvFrontLed.setTextColor(getResources().getColor(R.color.colorDisabled));
            tvScreen.setTextColor(getResources().getColor(R.color.colorDisabled));
        }


        // The listener is attached before the stored value is restored, so setChecked calls it
        // whenever the stored value (default true) differs from the switch's inflated state.
        switchVibrate.setOnCheckedChangeListener(new SettingCheckedListener(this, ZERO));
        switchVibrate.setChecked(prefs.getBoolean("AghRmKVXEu", true));

        // This switch gets no stored value here. Its checked state comes from
        // MediaButtonsService.isRunning in onResume, which also fires LightSourceCheckedListener
        // when the state changes.
        switchVolumeButton.setOnClickListener(new SettingClickListener(this, 1));
        switchVolumeButton.setOnCheckedChangeListener(new LightSourceCheckedListener(
                this,
                layoutScreenOff,
                imgScreenOff,
                tvScreenOff,
                tvSource));


        // Same order as the vibrate switch: listener first, then the stored value, which defaults
        // to false.
        switchScreenOff.setOnCheckedChangeListener(new SettingCheckedListener(this, 1));
        switchScreenOff.setChecked(prefs.getBoolean("dQmqjOAZCh", false));

        // Codes 2 to 7 and ZERO tell the shared SettingClickListener class which row was tapped.
        layoutVibrate.setOnClickListener(new SettingClickListener(this, 2));

        layoutLanguage.setOnClickListener(new SettingClickListener(this, 3));

        layoutVolumeButton.setOnClickListener(new SettingClickListener(this, 4));

        layoutScreenOff.setOnClickListener(new SettingClickListener(this, 5));

        layoutBackLed.setOnClickListener(new SettingClickListener(this, 6));
        layoutFrontLed.setOnClickListener(new SettingClickListener(this, 7));
        layoutScreen.setOnClickListener(new SettingClickListener(this, ZERO));

    }

    /**
     * Called when the activity will start interacting with the user. At this point your activity is
     * at the top of the activity stack, with user input going to it.
     */
    @Override
    public final void onResume() {

        /**
         * Sync MediaButton Service state with setting CB
         * */
        switchVolumeButton.setChecked(MediaButtonsService.isRunning);

        //Ask for battery optimization exception
        if (MediaButtonsService.isRunning) {

            // The battery dialog is considered only while the service runs and the boolean under
            // "ty7fh7yupoH" is still false, its default.
            if (!prefs.getBoolean("ty7fh7yupoH", false)) {

                boolean ignoringOptimizations;
                // This holds true when the app is already exempt from
                // battery optimization. isIgnoringBatteryOptimizations needs API 23, so older
                // devices count as not exempt. The dialog is gated on API 23 as well, so nothing
                // is shown there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // isIgnoringBatteryOptimizations needs API 23, so this call sits inside the
                    // same version gate as the dialog below.
                    PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    ignoringOptimizations = pm.isIgnoringBatteryOptimizations(getPackageName());
                } else {
                    ignoringOptimizations = false;
                }

                if (!ignoringOptimizations) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                        PackageManager packageManager = this.getPackageManager();
                        // resolveActivity returns null when no activity on the device handles the
                        // battery-optimization settings intent. In that case no dialog is shown,
                        // since it would have nowhere to send the user.
                        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
                        if (resolveInfo != null) {
                            new BatteryOptimizationDialog(this).show();
                        }
                    }
                }
            }
        }
        // The base class's onResume runs only after the switch sync and the possible dialog.
        super.onResume();
    }

    /**
     * Check for overlay permission and accessibility
     */
    public final void checkOverlayPermission() {

        // Only stored values 3 and 4 need the overlay check. Any other value, including the
        // default 1, goes straight to showAccessibilityPrompt.
        if (prefs.getInt("5I69UsLBnp", 1) == 3
                || prefs.getInt("5I69UsLBnp", 1) == 4) {

            boolean hasPermission;

            //Check overlay permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Below API 29 the permission is treated as granted without asking the system.
                hasPermission = Settings.canDrawOverlays(ContextManager.getAppContext());
            } else {
                hasPermission = true;
            }

            if (!hasPermission) {

                // The dialog's two handler objects carry codes 24 and 1. The accessibility prompt
                // is reached here only when the overlay permission is already held.
                new MessageDialog(this,
                        ContextManager.getAppContext().getResources().getString(R.string.overlay_permission),
                        ContextManager.getAppContext().getResources().getString(R.string.overlay_permission_message),
                        getString(android.R.string.ok),
                        getResources().getString(android.R.string.cancel),
                        new EventLogger(this, 24),
                        new ActionHandler(this, 1)
                ).show();

            } else {

                showAccessibilityPrompt();
            }

        } else {

            showAccessibilityPrompt();
        }
    }


    /**
     * Called before the activity is destroyed. This is the final call that the activity will receive
     */
    @Override
    public final void onDestroy() {
        // adBanner is null when the secondary flag was set in onCreate.
        if (adBanner != null) {
            adBanner.c();
        }
        super.onDestroy();
    }

    /**
     * This hook is called whenever an item in your options menu is selected
     *
     * @param item The menu item that was selected.
     * @return To successfully consume the event here, return true.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Maps the toolbar's up arrow to a back press, but the result still comes from the
        // superclass, so the event is not reported as consumed here.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The checks run in a fixed priority order. Because the back-LED key defaults to true, a
     * missing value selects the back LED even when the other two keys are true. If all three are
     * false, the method returns without repainting or writing anything.
     */
    public final void updateLightSource() {
        int id;

        if (prefs.getBoolean("LKADhpNgXs", true)) {
            id = R.id.ly_source_back_led;

        } else if (prefs.getBoolean("lWzMNGtijE", false)) {
            id = R.id.ly_source_front_led;

        } else if (prefs.getBoolean("xxCWukVnhL", false)) {
            id = R.id.ly_source_screen;
        } else {
            return;
        }

        selectLightSource(id);
    }

    /**
     * For each of the three known ids, it gives that toggle the enabled circle, the coloured icon
     * and white text, and gives the other two grey. It then stores the three booleans with only
     * the chosen one true. Any other id returns before apply, so nothing is written.
     */
    public final void selectLightSource(int id) {

        if (id == R.id.ly_source_back_led) {

            backLedBackground.setBackground(getDrawable(R.drawable.shape_toggle_circular_enable));
            frontLedBackground.setBackground(getDrawable(R.drawable.shape_toggle_circular_disable));
            screenBackground.setBackground(getDrawable(R.drawable.shape_toggle_circular_disable));

            imgBackLed.setImageResource(R.drawable.back_light);
            imgFrontLed.setImageResource(R.drawable.front_light_gray);
            imgScreen.setImageResource(R.drawable.screen_light_gray);

            tvBackLed.setTextColor(getResources().getColor(R.color.colorWhite));
            tvFrontLed.setTextColor(getResources().getColor(R.color.colorGray));
            tvScreen.setTextColor(getResources().getColor(R.color.colorGray));

            editor.putBoolean("LKADhpNgXs", true);
            editor.putBoolean("lWzMNGtijE", false);
            editor.putBoolean("xxCWukVnhL", false);

        } else if (id == R.id.ly_source_front_led) {

            backLedBackground.setBackground(getDrawable(R.drawable.shape_toggle_circular_disable));
            frontLedBackground.setBackground(getDrawable(R.drawable.shape_toggle_circular_enable));
            screenBackground.setBackground(getDrawable(R.drawable.shape_toggle_circular_disable));

            imgBackLed.setImageResource(R.drawable.back_light_gray);
            imgFrontLed.setImageResource(R.drawable.front_light);
            imgScreen.setImageResource(R.drawable.screen_light_gray);

            tvBackLed.setTextColor(getResources().getColor(R.color.colorGray));
            tvFrontLed.setTextColor(getResources().getColor(R.color.colorWhite));
            tvScreen.setTextColor(getResources().getColor(R.color.colorGray));

            editor.putBoolean("LKADhpNgXs", false);
            editor.putBoolean("lWzMNGtijE", true);
            editor.putBoolean("xxCWukVnhL", false);

        } else if (id == R.id.ly_source_screen) {

            backLedBackground.setBackground(getDrawable(R.drawable.shape_toggle_circular_disable));
            frontLedBackground.setBackground(getDrawable(R.drawable.shape_toggle_circular_disable));
            screenBackground.setBackground(getDrawable(R.drawable.shape_toggle_circular_enable));

            imgBackLed.setImageResource(R.drawable.back_light_gray);
            imgFrontLed.setImageResource(R.drawable.front_light_gray);
            imgScreen.setImageResource(R.drawable.screen_light);

            tvBackLed.setTextColor(getResources().getColor(R.color.colorGray));
            tvFrontLed.setTextColor(getResources().getColor(R.color.colorGray));
            tvScreen.setTextColor(getResources().getColor(R.color.colorWhite));

            editor.putBoolean("LKADhpNgXs", false);
            editor.putBoolean("lWzMNGtijE", false);
            editor.putBoolean("xxCWukVnhL", true);
        } else {
            return;
        }

        // apply commits the three pending puts to the preference file in the background. A later
        // read through prefs already sees them.
        editor.apply();

    }

    /**
     * When the volume-button switch is checked, a consent dialog is shown, with handler codes 20
     * and ZERO. When it is unchecked, the system accessibility settings open directly.
     */
    public final void showAccessibilityPrompt() {
        //Check for accessibility
        if (switchVolumeButton.isChecked()) {
            new MessageDialog(this,
                    getString(R.string.permission_needed),
                    getString(R.string.accessibility_consent),
                    getString(R.string.yes),
                    getString(R.string.no),
                    new TaskHelper(this, 20),
                    new ActionHandler(this, ZERO)
            ).show();
        } else {
            Intent settingsIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            startActivity(settingsIntent);
        }
    }
}
