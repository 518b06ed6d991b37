/*
 * Static helpers shared with the other settings test classes, plus checks of the settings rows and
 * the battery-optimisation prompt. prefs() points at the app's preferences file. settingsScreen()
 * launches past the intro and opens settings from the main screen's row. connectVolumeService()
 * puts the accessibility service in its connected state. The static MediaButtonsService.isRunning
 * is reset around every test, so the rows' enabled state depends only on what the test itself
 * connects.
 */
package quavotro.flashlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import dialog.BatteryOptimizationDialog;
import quavotro.flashlight.services.MediaButtonsService;
import quavotro.flashlight.ui.activities.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    static SharedPreferences prefs() {
        // Every check reads and writes this one private file, the same one the app uses.
        return RuntimeEnvironment.getApplication().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
    }

    /** Starts the app with the intro done and opens settings through the main screen's row. */
    static ActivityController<SettingActivity> settingsScreen() {
        // Marks the intro as done before launch; commit() makes sure the launch sees it.
        prefs().edit().putBoolean("zUr7pQjA3u", true).commit();
        Activity main = AppStart.launch(RuntimeEnvironment.getApplication());
        // The click only records an intent, which is then used to build the settings activity.
        main.findViewById(R.id.ly_setting).performClick();
        // setup() takes the activity through create, start and resume, so dialogs shown on resume
        // are already up.
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    static SettingActivity openSettings() {
        return settingsScreen().get();
    }

    /** The system binds the volume-button accessibility service. */
    static void connectVolumeService() {
        // onServiceConnected is called by hand because nothing binds the service in Robolectric;
        // afterwards the settings screen treats the service as running.
        Robolectric.buildService(MediaButtonsService.class).create().get().onServiceConnected();
    }

    @Before
    @After
    public void serviceStops() {
        // Runs both before and after, since the flag is static and another class's test may leave
        // it set.
        MediaButtonsService.isRunning = false;
    }

    @Test
    public void rowsRestoreAndStoreSwitchesAndOneLightSource() {
        // Seeds two switch values the screen must restore on open.
        prefs().edit().putBoolean("AghRmKVXEu", false).putBoolean("dQmqjOAZCh", true).commit();
        ActivityController<SettingActivity> screen = settingsScreen();
        SettingActivity settings = screen.get();
        assertFalse(settings.switchVibrate.isChecked());
        assertTrue(settings.switchScreenOff.isChecked());
        // With the service not running, the source rows and the screen-off switch start disabled.
        assertFalse(settings.layoutFrontLed.isEnabled());
        assertFalse(settings.switchScreenOff.isEnabled());

        // Back from the accessibility settings with the service on, the rows come alive and the
        // stored source (back LED by default) is highlighted.
        connectVolumeService();
        // The service state is read again on resume, so a pause and resume stand in for returning
        // from the system settings.
        screen.pause().resume();
        assertTrue(settings.switchVolumeButton.isChecked());
        assertTrue(settings.layoutFrontLed.isEnabled());
        // The selected source is marked by white text.
        assertEquals(settings.getColor(R.color.colorWhite), settings.tvBackLed.getCurrentTextColor());

        settings.findViewById(R.id.ly_settings_vibrate).performClick();
        settings.findViewById(R.id.ly_settings_screenoff).performClick();
        settings.findViewById(R.id.ly_source_front_led).performClick();
        assertTrue(prefs().getBoolean("AghRmKVXEu", false));
        assertFalse(prefs().getBoolean("dQmqjOAZCh", true));
        // The three source keys are read with defaults opposite to the expected values, so a
        // missing key fails. After the front LED tap, only the middle one is true.
        assertEquals("[false, true, false]", "[" + prefs().getBoolean("LKADhpNgXs", true) + ", "
                + prefs().getBoolean("lWzMNGtijE", false) + ", " + prefs().getBoolean("xxCWukVnhL", true) + "]");
        // The highlight follows the newly chosen source.
        assertEquals(settings.getColor(R.color.colorWhite), settings.tvFrontLed.getCurrentTextColor());

        // Turning volume-button activation off greys and disables the source rows.
        settings.switchVolumeButton.setChecked(false);
        assertFalse(settings.layoutFrontLed.isEnabled());
        // Disabled rows take the colorDisabled text colour.
        assertEquals(settings.getColor(R.color.colorDisabled), settings.tvFrontLed.getCurrentTextColor());
    }

    @Test
    public void batteryPromptStoresCheckboxAndOpensOptimisationSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // A resolver for the battery settings intent, so the OK button has an activity to start.
        ResolveInfo settingsScreen = new ResolveInfo();
        settingsScreen.activityInfo = new ActivityInfo();
        settingsScreen.activityInfo.packageName = "com.android.settings";
        settingsScreen.activityInfo.name = "BatterySettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), settingsScreen);
        // Connected before opening, so the first resume shows the battery prompt.
        connectVolumeService();
        ActivityController<SettingActivity> screen = settingsScreen();
        SettingActivity settings = screen.get();

        BatteryOptimizationDialog dialog = (BatteryOptimizationDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.checkBox_dialog_battery_optimization).performClick();
        // Ticking the box writes the pref at once, before OK is pressed.
        assertTrue(prefs().getBoolean("ty7fh7yupoH", false));
        dialog.findViewById(R.id.btn_dialog_battery_optimization_ok).performClick();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
                shadowOf(settings).getNextStartedActivity().getAction());
        // OK both starts the settings intent and dismisses the dialog.
        assertFalse(dialog.isShowing());
        // With the box ticked, the next resume asks no more.
        screen.pause().resume();
        // The latest dialog is still the old one, so the resume showed no new prompt.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
