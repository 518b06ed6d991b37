/*
 * Enables or disables the screen-off row, its switch and the three light-source rows together,
 * then restyles them. Checking restores the colors and lets SettingActivity.updateLightSource
 * redraw the selected source. Unchecking paints every icon, circle and label in the gray or
 * disabled look directly.
 */
package listeners;

import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.SettingActivity;

/**
 * Follows the volume-button switch: the screen-off row and the three light-source rows are usable
 * only while it is checked. The branches mirror the ones SettingActivity.onCreate runs from the
 * service state.
 */
public final class LightSourceCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingActivity activity;
    public final LinearLayout layoutScreenOff;
    public final ImageView imgScreenOff;
    public final TextView tvScreenOff;
    public final TextView tvSource;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingActivity act = activity;
        // Enabled state is set the same way for both values before anything else; only the styling
        // differs between the branches below.
        layoutScreenOff.setEnabled(isChecked);
        act.switchScreenOff.setEnabled(isChecked);
        act.layoutBackLed.setEnabled(isChecked);
        act.layoutFrontLed.setEnabled(isChecked);
        act.layoutScreen.setEnabled(isChecked);

        if (isChecked) {
            imgScreenOff.setImageResource(R.drawable.screen_off);
            tvScreenOff.setTextColor(act.getResources().getColor(R.color.colorWhite));
            // The source heading goes back to gray, not white, which is its normal color.
            tvSource.setTextColor(act.getResources().getColor(R.color.colorGray));
            // Restores the stored light source's highlight.
            act.updateLightSource();
        } else {
            imgScreenOff.setImageResource(R.drawable.screen_off_gray);

            // All three sources get a gray icon, a disabled circle and a disabled label whichever
            // one is stored, so none looks chosen while the switch is off.
            act.imgBackLed.setImageResource(R.drawable.back_light_gray);
            act.imgFrontLed.setImageResource(R.drawable.front_light_gray);
            act.imgScreen.setImageResource(R.drawable.screen_light_gray);

            // Activity.getDrawable(int) is available from API 21, so this branch relies on at
            // least that level.
            act.backLedBackground.setBackground(act.getDrawable(R.drawable.shape_toggle_circular_disable));
            act.frontLedBackground.setBackground(act.getDrawable(R.drawable.shape_toggle_circular_disable));
            act.screenBackground.setBackground(act.getDrawable(R.drawable.shape_toggle_circular_disable));

            // Both of this listener's own labels turn disabled here, whereas the checked branch
            // gives them white and gray.
            tvScreenOff.setTextColor(act.getResources().getColor(R.color.colorDisabled));
            tvSource.setTextColor(act.getResources().getColor(R.color.colorDisabled));
            act.tvBackLed.setTextColor(act.getResources().getColor(R.color.colorDisabled));
            act.tvFrontLed.setTextColor(act.getResources().getColor(R.color.colorDisabled));
            act.tvScreen.setTextColor(act.getResources().getColor(R.color.colorDisabled));
        }
    }

    public LightSourceCheckedListener(SettingActivity activity, LinearLayout layoutScreenOff,
                                      ImageView imgScreenOff, TextView tvScreenOff, TextView tvSource) {
        this.activity = activity;
        this.layoutScreenOff = layoutScreenOff;
        this.imgScreenOff = imgScreenOff;
        this.tvScreenOff = tvScreenOff;
        this.tvSource = tvSource;
    }
}
