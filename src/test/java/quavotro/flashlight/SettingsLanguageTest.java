/*
 * Robolectric checks of the settings language dialog. Applying a choice writes the language code
 * into shared prefs, switches the configuration locale, raises MainActivity.needsRecreate and
 * recreates the settings screen. Closing writes nothing, and a stored code takes effect when the
 * app launches. The tests reuse SettingsScreenTest's launch and prefs helpers, and share the
 * static needsRecreate flag, which the @After clears.
 */
package quavotro.flashlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import dialog.LanguageDialog;
import quavotro.flashlight.ui.activities.MainActivity;
import quavotro.flashlight.ui.activities.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsLanguageTest {

    @After
    public void noRecreatePending() {
        // The flag is static, so it outlives the test's activities; without this reset, the apply
        // test's true would break closeChangesNothing's assertFalse whenever that test ran later.
        MainActivity.needsRecreate = false;
    }

    @Test
    public void applyStoresLanguageUpdatesLocaleAndRecreatesSettings() {
        // Keeps the controller rather than just the activity, because after the recreate the
        // controller's get() hands back the new instance.
        ActivityController<SettingActivity> screen = SettingsScreenTest.settingsScreen();
        SettingActivity settings = screen.get();
        settings.findViewById(R.id.ly_settings_language).performClick();
        LanguageDialog dialog = (LanguageDialog) ShadowDialog.getLatestDialog();
        // With nothing stored, the default row starts ticked with the check drawable.
        assertEquals(R.drawable.check, shadowOf(dialog.defaultCheck.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.ly_language_german).performClick();
        // Picking German clears the default tick, so only one row is ticked at a time.
        assertNull(dialog.defaultCheck.getDrawable());
        dialog.findViewById(R.id.btn_language_apply).performClick();
        // Runs the work that apply posted to the main looper before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // "de" is the code the German row writes.
        assertEquals("de", SettingsScreenTest.prefs().getString("dol5f89Ynm", null));
        assertEquals("de", settings.getResources().getConfiguration().locale.getLanguage());
        assertTrue(MainActivity.needsRecreate);
        assertTrue(settings.isDestroyed());
        // The new settings screen is in German and its dialog ticks German.
        SettingActivity recreated = screen.get();
        assertNotSame(settings, recreated);
        assertEquals("de", recreated.getResources().getConfiguration().locale.getLanguage());
        recreated.findViewById(R.id.ly_settings_language).performClick();
        // A new dialog takes its German tick from the stored code, not from the old dialog's
        // state.
        assertTrue(((LanguageDialog) ShadowDialog.getLatestDialog()).germanSelected);
    }

    @Test
    public void closeChangesNothing() {
        SettingActivity settings = SettingsScreenTest.openSettings();
        settings.findViewById(R.id.ly_settings_language).performClick();
        LanguageDialog dialog = (LanguageDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ly_language_french).performClick();
        dialog.findViewById(R.id.btn_language_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // French was picked but not applied, so the key is still absent.
        assertNull(SettingsScreenTest.prefs().getString("dol5f89Ynm", null));
        assertFalse(MainActivity.needsRecreate);
        assertFalse(settings.isDestroyed());
    }

    @Test
    public void storedLanguageAppliesWhenAppStarts() {
        // The second key is the one settingsScreen sets so that launch skips the intro; commit()
        // writes synchronously, so the launch reads both values.
        SettingsScreenTest.prefs().edit().putString("dol5f89Ynm", "zh-TW").putBoolean("zUr7pQjA3u", true).commit();
        Activity main = AppStart.launch(RuntimeEnvironment.getApplication());
        // The stored "zh-TW" is split into language zh and region TW, so Locale.toString() gives
        // "zh_TW".
        assertEquals("zh_TW", main.getResources().getConfiguration().locale.toString());
    }
}
