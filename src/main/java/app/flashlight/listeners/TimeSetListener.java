/*
 * Receives the time chosen in a 24-hour picker. Kind 0 stores it on MainActivity and starts the
 * torch timer if camera permission is granted; any other kind announces the off time and opens the
 * night light screen with the hour and minute as string extras. owner is cast by kind, so a
 * mismatch throws ClassCastException.
 */
package app.flashlight.listeners;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TimePicker;
import android.widget.Toast;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.MainActivity;
import quavotro.flashlight.ui.activities.NightLightActivity;
import quavotro.flashlight.ui.activities.NightLightScreenActivity;

import java.util.Objects;

import app.compat.PermissionChecker;

import app.tasks.BaseActivity;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final BaseActivity owner;
    public final int kind;

    @Override
    public final void onTimeSet(TimePicker timePicker, int timerHourNew, int timerMinuteNew) {
        switch (kind) {
            case 0: {
                MainActivity act = (MainActivity) owner;
                // Stored before the permission check, so the next picker opens at this time even
                // when permission is missing.
                act.timerHour = timerHourNew;
                act.timerMinute = timerMinuteNew;
                boolean hasCameraPermission = PermissionChecker.checkSelfPermission(act, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED;
                if (hasCameraPermission) {
                    act.startTimer();
                } else {
                    // Without permission the timer toggle is turned off and permission is
                    // requested with code 124, apart from the 123 the torch button uses.
                    act.timerToggle.setChecked(false);
                    PermissionChecker.requestPermissions(act,
                            new String[] {Manifest.permission.CAMERA},
                            124);
                }
                return;
            }
            default: {
                NightLightActivity act = (NightLightActivity) owner;

                // Minutes are not zero-padded, e.g. 7:05 reads as 7:5 in the toast.
                Toast.makeText(act.getBaseContext(),
                        act.getResources().getString(R.string.at_clock) + " " +
                        timerHourNew + ":" + timerMinuteNew + " " +
                        act.getResources().getString(R.string.will_off),
                        Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(act, NightLightScreenActivity.class);

                Objects.requireNonNull(act.adConfig);
                // String.valueOf also leaves these unpadded, e.g. "7" and "5", the form
                // ClockTicker's "H" and "m" formats produce.
                intent.putExtra("flash_service_hour_tag", String.valueOf(timerHourNew));
                intent.putExtra("flash_service_minute_tag", String.valueOf(timerMinuteNew));
                act.startActivity(intent);
                return;
            }
        }
    }

    public TimeSetListener(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
