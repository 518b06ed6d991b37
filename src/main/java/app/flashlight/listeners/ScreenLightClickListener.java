/*
 * On each click, fills the screen-light container with white while the activity's toggle is
 * checked and with black otherwise, then calls the guard's onColorToggled.
 */
package app.flashlight.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import quavotro.flashlight.ui.activities.ScreenLightActivity;

public final class ScreenLightClickListener implements View.OnClickListener {

    public final ScreenLightActivity activity;
    public final FrameLayout container;

    @Override
    public final void onClick(View view) {
        // Only the toggle's state decides the colour; the clicked view is not consulted.
        int color = activity.toggleButton.isChecked() ? Color.WHITE : Color.BLACK;
        container.setBackgroundColor(color);
        activity.guard.onColorToggled();
    }

    public ScreenLightClickListener(ScreenLightActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }
}
