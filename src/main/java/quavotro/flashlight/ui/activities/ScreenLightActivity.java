/*
 * Shows a full-screen light switched by a ToggleButton, at full window brightness and able to
 * appear over the lock screen. The static screenLightOn carries the on state across instances of
 * this activity. onCreate checks the toggle and paints the layout white when it is set, and
 * onDestroy clears it. Clicks go to ScreenLightClickListener together with the layout.
 */
package quavotro.flashlight.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import app.tasks.BaseActivity;

import quavotro.flashlight.R;

import app.connection.ConnectionCallback;

import app.flashlight.listeners.ScreenLightClickListener;

public class ScreenLightActivity extends BaseActivity {
    /**
     * Static, so it outlives a single activity instance; onDestroy resets it to false.
     */
    public static boolean screenLightOn;
    public ToggleButton toggleButton;
    public final ConnectionCallback guard = new ConnectionCallback(5);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        prepareFullscreen();
        // The Window is fetched before super.onCreate, and the same object is used afterwards for
        // flags and attributes.
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenlight);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // These flags let the window show over the keyguard and turn the screen on when it opens.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 1.0F;
        window.setAttributes(layout);

        FrameLayout masterLayout = findViewById(R.id.screenlightlayout);
        toggleButton = findViewById(R.id.btn_screenlight);
        // When the flag is false, the toggle and background keep their layout defaults.
        if (screenLightOn) {
            toggleButton.setChecked(true);
            masterLayout.setBackgroundColor(Color.WHITE);
        }

        toggleButton.setOnClickListener(new ScreenLightClickListener(this, masterLayout));
    }


    @Override
    public final void onDestroy() {
        // Cleared on destroy, so a new instance starts unchecked unless the flag is set again
        // before it is created.
        screenLightOn = false;
        super.onDestroy();

    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
