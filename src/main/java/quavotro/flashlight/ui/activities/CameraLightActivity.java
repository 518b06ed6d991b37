package quavotro.flashlight.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Camera1Torch;
import androidx.emoji2.text.s_2;

import app.ads.AdDeletionConfig;
import coins.ResultCache;
import app.camera.CameraLightHost;
import app.connection.ConnectionCallback;
import app.crash.CaptureCallback;
import crash.CrashLogger;
import app.events.EventLogger;
import app.prefs.FlagManager;
import app.tasks.BaseActivity;
import app.tasks.TaskRunner;

import app.flashlight.listeners.ActivitySeekBarListener;
import app.flashlight.listeners.CameraLightClickListener;
import app.flashlight.listeners.CameraOrientationListener;
import app.flashlight.listeners.CameraPictureCallback;

import quavotro.flashlight.R;
import quavotro.flashlight.customads.AdUnitIdSource;

//This activity is for taking picture using the device camera
public class CameraLightActivity extends BaseActivity implements SurfaceHolder.Callback, CameraLightHost {
    public static final int DEFAULT_VALUE=0;

    public int lastIconRotation=DEFAULT_VALUE;//Icon rotation last applied

    public ImageView backImage;//Image view for back button
    public ImageView shutterImage;//Image view for take picture button
    public ImageView flashModeIcon;//Image view for camera flash mode
    public ImageView picturesImage;//Pictures image view

    public AppCompatSeekBar zoomSeekBar;//Zoom seek bar
    public CameraOrientationListener orientationListener;//Rotation helper class

    public int iconRotation;

    //Ad variables
    public s_2 adBanner;

    /**
     * Opened in surfaceCreated and stopped in onPause and onDestroy.
     */
    public final Camera1Torch torchController =new Camera1Torch(0);//Camera 1
    public final ConnectionCallback clickSound=new ConnectionCallback(5);

    public final ResultCache executor =new ResultCache(10);

    public int pictureRotation;//Rotation the picture is saved with
    public final CameraPictureCallback pictureCallback;//Picture callback helper

    public Uri pictureUri;//Uri of taken picture

    public CameraLightActivity() {
        pictureCallback = new CameraPictureCallback(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window setup and FLAG_FULLSCREEN come before super.onCreate and setContentView.
        prepareWindow();

        //Set full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_light);

        //initialize variables
        SurfaceView cameraLightSurface=findViewById(R.id.surface_camera_light);
        FrameLayout cameraBack=findViewById(R.id.bcameraback);
        FrameLayout cameraTakePicture=findViewById(R.id.bcameratakepicture);
        FrameLayout cameraFlashMode=findViewById(R.id.bcameraflashmode);
        zoomSeekBar =findViewById(R.id.seekBarcamerazoom);
        backImage=findViewById(R.id.img_cameralight_back);
        shutterImage=findViewById(R.id.img_camera_shutter);
        flashModeIcon =findViewById(R.id.imgcameraflashmodeicon);
        FrameLayout bcamerapictures=findViewById(R.id.bcamerapictures);
        picturesImage=findViewById(R.id.imageViewcamerapictures);

        //Ad
        if(!new FlagManager(this).isSecondaryFlagSet()) {
            AdUnitIdSource adUnitIdSource = new AdUnitIdSource();
            FrameLayout ad_container = findViewById(R.id.ly_ad_cameralight);
            adBanner = new s_2(this, adUnitIdSource.getAdUnit(6), ad_container);
            adBanner.g();
        }

        // The torch starts from surfaceCreated, once the surface exists.
        cameraLightSurface.getHolder().addCallback(this);//Add a Surface Holder Callback
        // Listener modes 0 to 3 select back, shutter, flash mode and pictures.
        cameraBack.setOnClickListener(new CameraLightClickListener(CameraLightActivity.this,0));
        cameraTakePicture.setOnClickListener(new CameraLightClickListener(CameraLightActivity.this, 1));
        cameraFlashMode.setOnClickListener(new CameraLightClickListener(CameraLightActivity.this, 2));
        bcamerapictures.setOnClickListener(new CameraLightClickListener(CameraLightActivity.this, 3));

        zoomSeekBar.setOnSeekBarChangeListener(new ActivitySeekBarListener(CameraLightActivity.this,0));

        // Enabled in onResume and disabled in onPause and onDestroy.
        orientationListener =new CameraOrientationListener(this,getApplicationContext());
    }

    //Run the capture task on a new thread
    public final void capturePicture() {
        // Capture runs on a new thread, off the UI thread.
        CaptureCallback callback = new CaptureCallback(CameraLightActivity.this,23);
        new Thread(new TaskRunner(CameraLightActivity.this, 18, callback)).start();
    }

    //Generic function to rotate images
    public static void rotateIcon (int orientation, ImageView imageView){
        // Animates to an absolute rotation in degrees, not by an offset.
        imageView.animate().rotation(orientation).start();
    }

    @Override
    public final void onDestroy() {
        //Stop torch
        try {
            // Both calls share one try block, so an exception from disable skips
            // torchController.release().
            orientationListener.disable();
            torchController.release();
        } catch (Exception ignored){}

        //Clear the stored surface holder
        if (AdDeletionConfig.surfaceHolder != null)
            AdDeletionConfig.surfaceHolder=null;

        //If we've got an ad, destroy it
        if(adBanner!=null)
            adBanner.c();

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        //Stop torch
        try {
            orientationListener.disable();
            torchController.release();
        } catch (Exception ignored){}
        super.onPause();
    }

    @Override
    public final void onResume() {
        //Enable our orientation listener
        orientationListener.enable();

        // Posting to the view runs the task on the UI thread once the view is attached.
        androidx.activity.UiStepRunnable runnable=new androidx.activity.UiStepRunnable(this, 19);
        picturesImage.post(runnable);

        super.onResume();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // Static holder, cleared again in onDestroy.
        AdDeletionConfig.surfaceHolder=holder;//Store the surface holder

        try {
            EventLogger previewListener=new EventLogger(CameraLightActivity.this,23);
            //Start the torch
            torchController.start(true,previewListener);
        } catch (RuntimeException e) {
            // A RuntimeException from starting the torch is logged and not rethrown, so the
            // activity stays open without a torch.
            CrashLogger.getInstance().recordException(e);
        }
    }

    //Empty methods
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {}
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
}
