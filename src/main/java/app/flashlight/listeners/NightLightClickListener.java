package app.flashlight.listeners;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;

import quavotro.flashlight.ui.activities.NightLightActivity;
import quavotro.flashlight.ui.activities.NightLightScreenActivity;

public final class NightLightClickListener implements View.OnClickListener {

    public final NightLightActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // kind 0 opens the night light screen with no timer extras. Other kinds open a 24-hour
        // picker starting at 0:00, and the chosen time goes to the activity's seekBarListener.
        switch (kind) {
            case 0: {
                NightLightActivity act = activity;
                act.startActivity(new Intent(act, NightLightScreenActivity.class));
                return;
            }
            default: {
                NightLightActivity act = activity;
                new TimePickerDialog(act, act.seekBarListener, 0, 0, true).show();
                return;
            }
        }
    }

    public NightLightClickListener(NightLightActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
