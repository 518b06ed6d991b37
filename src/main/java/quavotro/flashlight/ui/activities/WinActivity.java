/*
 * Builds the hub screen. It binds eleven buttons to WinNavigationClickListener kinds 0 to 10 and
 * starts the image's grow-in, which ends in onWinComplete showing the buttons. It also finishes
 * the camera light button's permission flow by opening CameraLightActivity once the request is
 * granted.
 */
package quavotro.flashlight.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import app.connection.ConnectionCallback;
import app.tasks.BaseActivity;

import app.flashlight.listeners.WinAnimationRunnable;
import app.flashlight.listeners.WinNavigationClickListener;

import quavotro.flashlight.R;

/**
 * The hub of the light screens, opened from the main screen's ly_win. Its image grows in, then the
 * buttons show; each button opens one screen through WinNavigationClickListener.
 */
public class WinActivity extends BaseActivity {
    public View winImage;
    public View buttonsLayout;
    // Click feedback for the buttons.
    public final ConnectionCallback clickSound = new ConnectionCallback(5);
    /**
     * Sound playing on this screen, stopped before a light screen opens. Null while none plays.
     */
    public MediaPlayer player;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win);
        winImage = findViewById(R.id.img_win);
        buttonsLayout = findViewById(R.id.ly_win_buttons);

        // Only the kind tells the buttons apart, so changing a number here changes which screen
        // that button opens.
        findViewById(R.id.btn_win_upgrade).setOnClickListener(new WinNavigationClickListener(this, 0));
        findViewById(R.id.btn_win_textshow).setOnClickListener(new WinNavigationClickListener(this, 1));
        findViewById(R.id.btn_win_close).setOnClickListener(new WinNavigationClickListener(this, 2));
        findViewById(R.id.btn_win_screenlight).setOnClickListener(new WinNavigationClickListener(this, 3));
        findViewById(R.id.btn_win_nightlight).setOnClickListener(new WinNavigationClickListener(this, 4));
        findViewById(R.id.btn_win_sos).setOnClickListener(new WinNavigationClickListener(this, 5));
        findViewById(R.id.btn_win_disco).setOnClickListener(new WinNavigationClickListener(this, 6));
        findViewById(R.id.btn_win_flasher).setOnClickListener(new WinNavigationClickListener(this, 7));
        findViewById(R.id.btn_win_shake).setOnClickListener(new WinNavigationClickListener(this, 8));
        findViewById(R.id.btn_win_soundlight).setOnClickListener(new WinNavigationClickListener(this, 9));
        findViewById(R.id.btn_win_cameralight).setOnClickListener(new WinNavigationClickListener(this, 10));

        // The image starts invisible and at zero size; WinAnimationRunnable grows it in.
        winImage.setScaleX(0f);
        winImage.setScaleY(0f);
        winImage.setAlpha(0f);
        // post runs the animation after onCreate returns, once the view is attached to the window.
        winImage.post(new WinAnimationRunnable(this, 0));
    }

    // The image has grown in: the buttons show.
    public final void onWinComplete() {
        // setVisibility touches the view, so this must run on the UI thread.
        buttonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 111 is the camera light button's request: it opens once every asked permission is granted.
        if (requestCode != 111 || grantResults.length == 0) {
            return;
        }
        // One denial among several requested permissions keeps the camera screen closed.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // The camera screen opens on top, and this screen is not finished.
        startActivity(new Intent(this, CameraLightActivity.class));
    }
}
