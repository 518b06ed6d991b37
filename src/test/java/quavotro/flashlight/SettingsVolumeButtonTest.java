/*
 * Drives the volume-button switch through its dialog chain. A consent MessageDialog leads to two
 * AccessibilityDialog steps, then an AccessibilityPromptDialog, and finally the system
 * accessibility settings. The checks also cover the overlay-permission detour for a stored method
 * of 3, the cancels that reset the switch, and unchecking while the service runs. tap() returns
 * whichever dialog is on top after the click, so each step can assert which dialog came next.
 */
package quavotro.flashlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import dialog.AccessibilityDialog;
import dialog.AccessibilityPromptDialog;
import dialog.MessageDialog;
import quavotro.flashlight.services.MediaButtonsService;
import quavotro.flashlight.ui.activities.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsVolumeButtonTest {

    /** Taps a button of the dialog on top and returns the dialog on top afterwards. */
    static Dialog tap(int id) {
        // Must follow a shown dialog, because the latest dialog is the click target.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If the click opened nothing new, this is still the dialog that was tapped.
        return ShadowDialog.getLatestDialog();
    }

    @After
    public void serviceStops() {
        MediaButtonsService.isRunning = false;
    }

    @Test
    public void consentLeadsThroughTutorialToAccessibilitySettings() {
        ActivityController<SettingActivity> screen = SettingsScreenTest.settingsScreen();
        SettingActivity settings = screen.get();
        settings.findViewById(R.id.ly_settings_activete_volumebutton).performClick();
        // The switch turns on as soon as the row is clicked, before any consent.
        assertTrue(settings.switchVolumeButton.isChecked());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertTrue(tap(R.id.btn_dialog_alert_ok) instanceof AccessibilityDialog);
        assertTrue(tap(R.id.btn_dialog_accessibility1_ok) instanceof AccessibilityDialog);
        assertTrue(tap(R.id.btn_dialog_accessibility2_ok) instanceof AccessibilityPromptDialog);
        // Ticking the prompt's checkbox is what lets a later Yes skip the tutorial.
        tap(R.id.checkbox_accessibility);
        tap(R.id.btn_dialog_accessibility3_ok);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        // Back with the service off: the box is ticked, so Yes skips the tutorial.
        screen.pause().resume();
        settings.findViewById(R.id.ly_settings_activete_volumebutton).performClick();
        // No new dialog follows Yes, so the latest is still the consent MessageDialog, and the
        // settings intent is started straight away.
        assertTrue(tap(R.id.btn_dialog_alert_ok) instanceof MessageDialog);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
    }

    @Test
    public void flashMethod3WithoutOverlayPermissionAsksForIt() {
        // Stores 3 under the key the test names flash method; with that value, the switch first
        // asks for overlay permission.
        SettingsScreenTest.prefs().edit().putInt("5I69UsLBnp", 3).commit();
        SettingActivity settings = SettingsScreenTest.openSettings();
        settings.switchVolumeButton.performClick();
        tap(R.id.btn_dialog_alert_ok);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        // The package: URI points the overlay settings at this app's own entry.
        assertEquals("package:" + settings.getPackageName(), intent.getDataString());
        // Once the overlay is allowed, the switch leads to the accessibility consent instead.
        ShadowSettings.setCanDrawOverlays(true);
        // Unchecked first, so that the next click turns the switch on again.
        settings.switchVolumeButton.setChecked(false);
        settings.switchVolumeButton.performClick();
        // The consent dialog is recognised by its permission_needed title.
        assertEquals(settings.getString(R.string.permission_needed), ((MessageDialog) ShadowDialog.getLatestDialog()).titleText);
    }

    @Test
    public void cancelsResetSwitchAndUncheckingOpensSettings() {
        SettingActivity settings = SettingsScreenTest.openSettings();
        // Declining the consent, and cancelling each tutorial step, puts the switch back off.
        int[][] cancels = {{R.id.btn_dialog_alert_no}, {R.id.btn_dialog_alert_ok, 0},
                {R.id.btn_dialog_alert_ok, R.id.btn_dialog_accessibility1_ok, 0},
                {R.id.btn_dialog_alert_ok, R.id.btn_dialog_accessibility1_ok, R.id.btn_dialog_accessibility2_ok, 0}};
        for (int[] steps : cancels) {
            settings.switchVolumeButton.performClick();
            for (int id : steps) {
                if (id == 0) {
                    // cancel() rather than dismiss(), so the dialog's cancel handling runs as on a
                    // back press.
                    ShadowDialog.getLatestDialog().cancel();
                    shadowOf(Looper.getMainLooper()).idle();
                } else {
                    tap(id);
                }
            }
            // Every path, whether declined or cancelled at any step, leaves the switch off.
            assertFalse(settings.switchVolumeButton.isChecked());
        }
        // With the service running, unchecking goes straight to the accessibility settings.
        SettingsScreenTest.connectVolumeService();
        // Checked first, so that the click unchecks it; with the service running, no dialog is
        // shown.
        settings.switchVolumeButton.setChecked(true);
        settings.switchVolumeButton.performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
    }
}
