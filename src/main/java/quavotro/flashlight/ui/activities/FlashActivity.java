package quavotro.flashlight.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import app.ads.AdDeletionConfig;
import app.tasks.BaseActivity;
import app.tasks.TaskRunner;

import quavotro.flashlight.R;

import java.util.Objects;

//Activity for turning on the torch through a preview surface

public class FlashActivity extends BaseActivity implements SurfaceHolder.Callback{
    public static final int DEFAULT_VALUE=0;

    public boolean isCameraBack;
    public final AdDeletionConfig intentExtras;
    public final Handler handler=new Handler(Looper.getMainLooper());

    public FlashActivity() {
        intentExtras=new AdDeletionConfig();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Turn the screen on and appear above the lock screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        //Let touches pass through the window
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        setContentView(R.layout.activity_flash);

        Intent intent=getIntent();
        Objects.requireNonNull(intentExtras);
        // Defaults to true when the extra is absent, the same default FlashService uses.
        isCameraBack=intent.getBooleanExtra("flash_service_cameraid_tag",true);

        //Init a SurfaceView to draw on it to change the holder state
        SurfaceView surfaceView = findViewById(R.id.sv_preview);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // The torch start is driven from surfaceCreated.
        surfaceHolder.addCallback(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        TaskRunner flashActivityRunnable=new TaskRunner(FlashActivity.this,22,holder);
        // The task starts 500 ms after the surface exists and receives that holder.
        handler.postDelayed(flashActivityRunnable,500);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // A torch task still waiting would hand on a dead surface; surfaceCreated posts it again.
        handler.removeCallbacksAndMessages(null);
    }
}
