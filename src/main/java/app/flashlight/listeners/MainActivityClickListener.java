/*
 * Click handler for the main screen, with actionId picking the action: store and share intents,
 * the purchase, win, settings and about screens, toggling the torch, the timer picker, and sliding
 * the more-options panel. Cases 0, 1, 2, 6, 7 and the default cancel the running timer before
 * starting another activity; sharing does not.
 */
package app.flashlight.listeners;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.AboutActivity;
import quavotro.flashlight.ui.activities.MainActivity;
import quavotro.flashlight.ui.activities.PurchaseActivity;
import quavotro.flashlight.ui.activities.SettingActivity;
import quavotro.flashlight.ui.activities.WinActivity;

import app.ads.AdDeletionConfig;

import java.util.Objects;

import app.compat.PermissionChecker;

public final class MainActivityClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int actionId;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                activity.cancelTimer();
                activity.startActivity(new Intent(activity, PurchaseActivity.class));
                return;
            }
            case 1: {
                activity.cancelTimer();

                // The market: scheme targets an installed store app; if nothing handles it, the
                // catch falls back to the web page of the same listing.
                Uri marketUri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                // NO_HISTORY keeps the store out of the back stack once it is left; NEW_DOCUMENT
                // with MULTIPLE_TASK opens it as a separate task and is only added from Lollipop,
                // where that flag exists.
                intent.addFlags(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        ? Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        : Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(intent);
                } catch (Exception activityNotFoundException) {
                    // This fallback start is outside the try, so a failure here propagates.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }

                Objects.requireNonNull(activity.prefsHelper);
                // Sets the same counter that CancelListener's default branch increments, fixing it
                // at 6 once the store has been opened.
                activity.prefsEditor.putInt("hd7P8iuhJf", 6).apply();
                return;
            }
            case 2: {
                activity.cancelTimer();

                // Same store-app-then-browser fallback as the rate action, here for the
                // developer's page.
                Uri marketUri = Uri.parse("market://search?q=pub:Sample Developer");
                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                intent.addFlags(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        ? Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        : Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(intent);
                } catch (Exception activityNotFoundException) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));
                }
                return;
            }
            case 3: {
                // With the torch on, a running timer is switched off by unchecking its toggle
                // rather than by calling stopFlash directly; ToggleCheckedListener kind 0 calls
                // stopFlash on uncheck when it is attached to that toggle.
                if (AdDeletionConfig.torchOn) {
                    if (!activity.timerToggle.isChecked())
                        activity.stopFlash();
                    else
                        activity.timerToggle.setChecked(false);
                } else {
                    // With the torch off, it lights only with camera permission; otherwise the
                    // flash state is reset and permission is requested with code 123, distinct
                    // from the 124 that TimeSetListener uses for the timer.
                    if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        activity.startFlash();
                    } else {
                        activity.stopFlash();
                        PermissionChecker.requestPermissions(activity, new String[] {Manifest.permission.CAMERA}, 123);
                    }
                }
                return;
            }
            case 4: {
                // The picker opens only while the timer toggle is checked, preset to the last
                // chosen time in 24-hour mode. A chosen time goes to TimeSetListener kind 0, and
                // cancelling goes to CancelListener kind 0, which unchecks the toggle.
                if (activity.timerToggle.isChecked()) {
                    TimePickerDialog timePickerDialog = new TimePickerDialog(
                            activity,
                            new TimeSetListener(activity, 0),
                            activity.timerHour,
                            activity.timerMinute,
                            true);
                    timePickerDialog.setOnCancelListener(new CancelListener(activity, 0));
                    timePickerDialog.show();
                }
                return;
            }
            case 5: {
                if (activity.moreOptionsLayout.getVisibility() == View.VISIBLE) {
                    activity.hideMoreOptions();
                } else {
                    activity.moreOptionsLayout.setVisibility(View.VISIBLE);
                    // animate() reuses one animator per view, so setListener(null) stops a
                    // listener left by an earlier animation of this card from firing at the end of
                    // this one.
                    activity.moreOptionsCard.animate()
                            .translationY(0)
                            .setDuration(500)
                            .setListener(null);
                    activity.moreImage.setImageResource(R.drawable.down);
                    activity.lineGradient.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 6: {
                activity.cancelTimer();

                activity.startActivity(new Intent(activity, WinActivity.class));
                return;
            }
            case 7: {
                activity.cancelTimer();

                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            }
            case 8: {
                // Shares the store listing link after the localized text through the system
                // chooser; the timer keeps running.
                String shareText = activity.getResources().getString(R.string.share_text)
                        + " https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                activity.startActivity(Intent.createChooser(shareIntent,
                        activity.getResources().getString(R.string.share_with)));
                return;
            }
            default: {
                activity.cancelTimer();

                activity.startActivity(new Intent(activity, AboutActivity.class));
                return;
            }
        }
    }

    public MainActivityClickListener(MainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
}
