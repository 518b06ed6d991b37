/*
 * Routes clicks for many unrelated screens through a single listener. The kind code given at
 * construction picks the branch, and target is cast to the type that branch expects. A target of
 * the wrong type for its kind fails with ClassCastException at click time, so each creator must
 * pair them correctly. The branches cover the clear-text and password-toggle end icons, the
 * dropdown, several light activities (toggling control overlays, checking camera or microphone
 * permission, launching full-screen activities) and the accessibility dialogs.
 */
package app.textinput;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import dialog.AccessibilityDialog;
import dialog.AccessibilityPromptDialog;

import quavotro.flashlight.ui.activities.DiscoLightActivity;
import quavotro.flashlight.ui.activities.FlasherActivity;
import quavotro.flashlight.ui.activities.NightLightScreenActivity;
import quavotro.flashlight.ui.activities.ScreenFlasherActivity;
import quavotro.flashlight.ui.activities.ShakeLightActivity;
import quavotro.flashlight.ui.activities.SosActivity;
import quavotro.flashlight.ui.activities.SosScreenActivity;
import quavotro.flashlight.ui.activities.SoundLightActivity;
import quavotro.flashlight.ui.activities.TextShowActivity;

import java.util.Objects;

import layouts.BitmapCache;
import app.flashlight.listeners.ClockTicker;
import app.compat.PermissionChecker;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        PasswordTransformationMethod passwordTransformationMethod = null;
        // flag starts at 1 and drops to 0 in branches whose check fails; the password, shake and
        // sound branches all reuse it.
        int flag = 1;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) obj;
                EditText editText = clearTextEndIconDelegate.editText;
                // With no attached field the click is ignored; otherwise the text is cleared and
                // refreshState updates the delegate.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextEndIconDelegate.refreshState();
                    return;
                }
                return;
            case 1:
                DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) obj;
                dropdownEndIconDelegate.showDropdown();
                return;
            case 2:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) obj;
                if (passwordToggleDelegate.textView != null) {
                    // The selection end is read before the transformation changes and restored
                    // afterwards, so the caret stays where it was; a negative value (no selection)
                    // is not restored.
                    int selectionEnd = passwordToggleDelegate.textView.getSelectionEnd();
                    TextView textView3 = passwordToggleDelegate.textView;
                    if (textView3 == null || !(textView3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        flag = 0;
                    }
                    TextView textView4 = passwordToggleDelegate.textView;
                    // flag 0 means the text is currently shown plainly, so a
                    // PasswordTransformationMethod masks it; flag 1 means it is masked, so the
                    // null method shows it plainly.
                    if (flag == 0) {
                        passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    textView4.setTransformationMethod(passwordTransformationMethod);
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.textView.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshState();
                    return;
                }
                return;
            case 3:
                DiscoLightActivity discoLightActivity = (DiscoLightActivity) obj;
                // When the toolbar and speed controls both show, a
                // click hides the controls and drops pending handler work; otherwise the controls
                // are shown.
                if (discoLightActivity.toolbar.getVisibility() == View.VISIBLE && discoLightActivity.speedLayout.getVisibility() == View.VISIBLE) {
                    discoLightActivity.counter = 0;
                    discoLightActivity.uiHandler.removeCallbacksAndMessages(null);
                    LinearLayout linearLayout = discoLightActivity.speedLayout;
                    discoLightActivity.layoutHelper.getClass();
                    BitmapCache.hideLayout(linearLayout);
                    BitmapCache.hideToolbar(discoLightActivity.toolbar);
                    return;
                }
                // showSpeedControls handles every other case, including when only one of the two
                // views is visible.
                discoLightActivity.showSpeedControls();
                return;
            case 4:
                FlasherActivity flasherActivity = (FlasherActivity) obj;
                // The pool is cleared and the flash toggle unchecked before the full-screen
                // ScreenFlasherActivity starts.
                flasherActivity.bufferPool.clear();
                if (flasherActivity.flashToggle.isChecked()) {
                    flasherActivity.flashToggle.setChecked(false);
                }
                flasherActivity.startActivity(new Intent(flasherActivity, ScreenFlasherActivity.class));
                return;
            case 5:
                NightLightScreenActivity nightLightScreenActivity = (NightLightScreenActivity) obj;
                // The toolbar and the brightness layout must both be visible for a click to hide
                // them; if either is hidden, both are shown again.
                if (nightLightScreenActivity.toolbar.getVisibility() == View.VISIBLE && nightLightScreenActivity.brightnessLayout.getVisibility() == View.VISIBLE) {
                    // idleTicks is reset and all pending uiHandler work dropped before hiding, so
                    // no queued step runs on the hidden views.
                    nightLightScreenActivity.idleTicks = 0;
                    nightLightScreenActivity.uiHandler.removeCallbacksAndMessages(null);
                    BitmapCache helper = nightLightScreenActivity.brightnessHelper;
                    LinearLayout linearLayout2 = nightLightScreenActivity.brightnessLayout;
                    helper.getClass();
                    BitmapCache.hideLayout(linearLayout2);
                    BitmapCache.hideToolbar(nightLightScreenActivity.toolbar);
                    return;
                }
                BitmapCache helper = nightLightScreenActivity.brightnessHelper;
                LinearLayout linearLayout3 = nightLightScreenActivity.brightnessLayout;
                helper.getClass();
                BitmapCache.showLayout(linearLayout3);
                BitmapCache.showToolbar(nightLightScreenActivity.toolbar);
                // After the controls show, a ClockTicker of kind 1 is posted on uiHandler with a 1
                // ms delay.
                nightLightScreenActivity.uiHandler.postDelayed(new ClockTicker(nightLightScreenActivity, 1), 1L);
                return;
            case 6:
                ShakeLightActivity shakeLightActivity = (ShakeLightActivity) obj;
                shakeLightActivity.getClass();
                // Without CAMERA permission, the toggle is forced off and the permission is
                // requested with request code 111.
                if (PermissionChecker.checkSelfPermission(shakeLightActivity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    flag = 0;
                }
                if (flag != 0) {
                    // With permission granted, the toggle's new checked state chooses between
                    // starting and stopping the shake mode.
                    if (shakeLightActivity.toggleButton.isChecked()) {
                        shakeLightActivity.startShake();
                        return;
                    } else {
                        shakeLightActivity.stopShake();
                        return;
                    }
                }
                shakeLightActivity.toggleButton.setChecked(false);
                PermissionChecker.requestPermissions(shakeLightActivity, new String[]{"android.permission.CAMERA"}, 111);
                return;
            case 7:
                SosActivity sosActivity = (SosActivity) obj;
                // The touch feedback plays and the toggle is unchecked before the morse code is
                // passed under "sos_morse_code_tag".
                sosActivity.connectionCallback.cancel();
                if (sosActivity.sosToggle.isChecked()) {
                    sosActivity.sosToggle.setChecked(false);
                }
                Intent intent = new Intent(sosActivity, SosScreenActivity.class);
                // previewHelper must be non-null here, or requireNonNull throws
                // NullPointerException before the activity starts.
                Objects.requireNonNull(sosActivity.previewHelper);
                intent.putExtra("sos_morse_code_tag", sosActivity.morseTextHelper.encodeInput());
                sosActivity.startActivity(intent);
                return;
            case 8:
                SoundLightActivity soundLightActivity = (SoundLightActivity) obj;
                soundLightActivity.getClass();
                // CAMERA and RECORD_AUDIO must both be granted; if either is missing, flag becomes
                // 0 and both are requested together with code 111, even if one is already granted.
                if (!(PermissionChecker.checkSelfPermission(soundLightActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(soundLightActivity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED)) {
                    flag = 0;
                }
                if (flag != 0) {
                    // The toggle's checked state after the click chooses between requestFlash and
                    // stopAll.
                    if (soundLightActivity.soundToggle.isChecked()) {
                        soundLightActivity.requestFlash();
                        return;
                    } else {
                        soundLightActivity.stopAll();
                        return;
                    }
                }
                soundLightActivity.soundToggle.setChecked(false);
                PermissionChecker.requestPermissions(soundLightActivity, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 111);
                return;
            case 9:
                TextShowActivity textShowActivity = (TextShowActivity) obj;
                // When the settings layout and the toolbar are both visible, a tap stops the
                // scroll; otherwise prepareScroll runs.
                if (textShowActivity.settingsLayout.getVisibility() == View.VISIBLE && textShowActivity.toolbar.getVisibility() == View.VISIBLE) {
                    textShowActivity.stopScroll();
                    return;
                } else {
                    textShowActivity.prepareScroll();
                    return;
                }
            case 10:
                AccessibilityDialog accessibilityDialog = (AccessibilityDialog) obj;
                SwitchCompat switchCompat = accessibilityDialog.toggle;
                Context context = accessibilityDialog.context;
                // Kind 10 replaces this dialog with a new AccessibilityDialog of variant 1 that
                // uses the same context and switch, then dismisses the current one.
                new AccessibilityDialog(context, switchCompat, 1).show();
                accessibilityDialog.dismiss();
                return;
            case 11:
                AccessibilityDialog accessibilityDialog2 = (AccessibilityDialog) obj;
                Context context2 = accessibilityDialog2.context;
                SwitchCompat switchCompat2 = accessibilityDialog2.toggle;
                // Kind 11 opens the prompt dialog with the same context and switch before
                // dismissing this one.
                new AccessibilityPromptDialog(context2, switchCompat2).show();
                accessibilityDialog2.dismiss();
                return;
            // Any kind not matched above lands here and opens the system accessibility settings
            // screen; prefs is cast to Context to start it, then the dialog is dismissed.
            default:
                AccessibilityPromptDialog accessibilityPromptDialog = (AccessibilityPromptDialog) obj;
                accessibilityPromptDialog.getClass();
                ((Context) accessibilityPromptDialog.prefs).startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                accessibilityPromptDialog.dismiss();
                return;
        }
    }

    /**
     * Stores the branch code and its target; nothing checks that the two match.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
