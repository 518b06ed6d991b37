/*
 * Shows a full-screen flasher at full window brightness with the screen kept on. onCreate sets the
 * fullscreen flags before super.onCreate and forces screenBrightness to 1.0. After 1 ms it posts a
 * TaskRunnable with code 18, holding this activity and the layout, while a TouchHandler with code
 * 3 handles touches on that layout. onDestroy removes everything posted on handler.
 */
package quavotro.flashlight.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.util.TaskRunnable;

import settings.Flag;

import app.tasks.BaseActivity;

import app.textinput.TouchHandler;

import quavotro.flashlight.R;

public class ScreenFlasherActivity extends BaseActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean flashing;
    public final Flag guard = new Flag();
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        prepareFullscreen();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenflasher);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // 1.0 is the top of the window brightness range and applies only while this window is
        // shown.
        layout.screenBrightness = 1.0F;
        getWindow().setAttributes(layout);

        RelativeLayout screenFlasherLayout = findViewById(R.id.screenflasherlayout);
        prefs = getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
        screenFlasherLayout.setOnTouchListener(new TouchHandler(this, 3));
        handler.postDelayed(new TaskRunnable(this, screenFlasherLayout, 18), 1);
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending callback, so the runnable posted in onCreate cannot
        // run after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
