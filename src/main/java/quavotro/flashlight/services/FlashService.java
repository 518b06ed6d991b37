package quavotro.flashlight.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.appcompat.widget.Camera1Torch;

import app.ads.AdDeletionConfig;
import app.callback.CameraCallback;
import app.compat.NotificationBuilder;
import app.connection.ConnectionCallback;
import app.flashlight.receiver.StopFlashReceiver;
import app.tasks.MultiAdapter;
import app.timer.TimerRunnable;

import quavotro.flashlight.R;
import quavotro.flashlight.appwidgwts.LEDAppWidget;
import quavotro.flashlight.manager.ContextManager;

import flash.camera.CameraController;

import java.util.Objects;

//Our background service for torch light
public class FlashService extends Service {
    /**
     * Read once per service instance, before the constructor body runs. Modes 1 and 3 use the
     * camera 1 controller and modes 2 and 4 the camera 2 controller. Defaults to 1 when unset.
     */
    public final int cameraMode = ContextManager.getAppContext().getSharedPreferences("OACdEKPAqn",Context.MODE_PRIVATE).getInt("5I69UsLBnp",1);//Get our camera mode
    public Camera1Torch cameraController;//Camera controller
    public CameraController camera2Controller;//Camera2 controller

    public final AdDeletionConfig intentExtras;
    public boolean isTimer=false;
    public Handler handler;

    public final StopFlashReceiver stopReceiver;
    public final ConnectionCallback torchHelper;

    //Some widget variables for updating the UI
    public RemoteViews widgetViews;
    public AppWidgetManager widgetManager;

    /**
     * At most one controller is created, chosen by mode. On API below 21, or with any other mode,
     * both stay null, which is why onDestroy null-checks them.
     */
    public FlashService(){
        //Initialize the camera controllers
        if(cameraMode==1||cameraMode==3){//Camera 1
            cameraController=new Camera1Torch(0);
        }
        else if(cameraMode==2 || cameraMode==4){//Camera 2
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                camera2Controller = new CameraController();
            }
        }

        torchHelper=new ConnectionCallback(5);//Initialize the torch helper class
        intentExtras=new AdDeletionConfig();

        // Registered here and unregistered in onDestroy. Exceptions from either call are
        // swallowed.
        stopReceiver=new StopFlashReceiver(ContextManager.getAppContext());
        try {
            stopReceiver.context.registerReceiver(stopReceiver, stopReceiver.filter);//Start it
        } catch (Exception ignored) {}
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        String CHANNEL_ID="";
        Intent stop=new Intent();
        Objects.requireNonNull(intentExtras);
        stop.setAction("stop_flash");
        // Tapping the notification broadcasts "stop_flash". FLAG_IMMUTABLE is only used from API
        // 23, where it exists.
        PendingIntent stopPending= PendingIntent.getBroadcast(FlashService.this,0,stop,Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_UPDATE_CURRENT);

        //Create a channel in SDK26 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above the channel must exist before startForeground posts the
            // notification. Below 26 no channel is made and CHANNEL_ID stays empty.
            CHANNEL_ID="examplemaker.flashlight_flash_notif_channel";
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelName=getResources().getString(R.string.app_name);
            NotificationChannel chan = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);
            if (manager != null) {
                manager.createNotificationChannel(chan);
            }
        }

        NotificationBuilder builder = new NotificationBuilder(this, CHANNEL_ID);

        //Build the notification which is used to turn off the torch
        builder.setTitle(getResources().getString(R.string.flash_is_on));
        builder.setText(getResources().getString(R.string.click_to_turn_off));
        builder.notification.icon=R.drawable.light_on;
        builder.color=Color.BLACK;
        builder.contentIntent=stopPending;

        // A service started through startForegroundService must call startForeground soon after or
        // the system stops it, so this runs in onCreate. The fixed id keeps a single notification.
        startForeground(52005,builder.build());//Start it until we turn it off

        //Get the widget layout
        widgetViews=new RemoteViews(getPackageName(), R.layout.new_app_widget);
        widgetManager=AppWidgetManager.getInstance(this);
    }

    /**
     * Releases whichever controller exists, tells the main UI, unregisters the receiver, cancels
     * the timer and resets the widget image.
     */
    @Override
    public final void onDestroy() {
        //Once the service is destroyed, we need to stop the torch
        if(cameraController!=null)
            cameraController.release();

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            if (camera2Controller != null)
                camera2Controller.release();
        }

        Intent updateUi=new Intent();
        Objects.requireNonNull(intentExtras);
        updateUi.setAction("update_main_ui_tag");
        sendBroadcast(updateUi);//Ask the main UI to update

        try {
            stopReceiver.context.unregisterReceiver(stopReceiver);
        } catch (Exception ignored) {}

        // handler is only assigned in onStartCommand when isTimer is true.
        if(isTimer)
            handler.removeCallbacksAndMessages(null);

        // widgetViews and widgetManager are set in onCreate, which always runs before onDestroy.
        widgetViews.setImageViewResource(R.id.btn_widget, R.drawable.shape_btn_widget_off);
        widgetManager.partiallyUpdateAppWidget(widgetManager.getAppWidgetIds(new ComponentName(this, LEDAppWidget.class)),widgetViews);//Change the image in the widget

        torchHelper.cancel();

        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent stops the service without starting the torch.
        if(intent!=null){
            Objects.requireNonNull(intentExtras);
            // Defaults to true when the extra is absent. MediaButtonsService sends the inverse of
            // a stored preference.
            boolean useBackCamera=intent.getBooleanExtra("flash_service_cameraid_tag",true);//True for the back camera
            Objects.requireNonNull(intentExtras);
            isTimer=intent.getBooleanExtra("flash_service_istimer_tag",false);//Get is timer
            //If the flag is set and this is not a timer then stop the service
            if(AdDeletionConfig.torchOn && !isTimer) {
                stopSelf();
                return START_REDELIVER_INTENT;
            }

            torchHelper.cancel();

            if(cameraMode==1||cameraMode==3){//Camera 1
                CameraCallback cameraCallback=new CameraCallback(FlashService.this, 22);
                // Non-null here because the constructor created it for modes 1 and 3.
                cameraController.start(useBackCamera,cameraCallback);
            }
            else if((cameraMode==2 || cameraMode==4) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//Camera 2
                MultiAdapter cameraCallback2=new MultiAdapter(FlashService.this, 20);
                camera2Controller.start(useBackCamera,cameraCallback2);
            }

            if (isTimer) {//If our isTimer is on
                Objects.requireNonNull(intentExtras);
                // getStringExtra returns null if the extra is missing, so hour and minute may be
                // null.
                String hour=intent.getStringExtra("flash_service_hour_tag");//Get the hour that user set for the timer
                Objects.requireNonNull(intentExtras);
                String minute=intent.getStringExtra("flash_service_minute_tag");//Get the minute that user set for the timer

                // Uses the main looper, so the timer runnable runs on the UI thread.
                handler = new Handler(Looper.getMainLooper());
                TimerRunnable runnable=new TimerRunnable(FlashService.this, minute, hour, 27);
                handler.post(runnable);//Run it
            }
        }
        else {
            stopSelf();//If we don't have any data to receive, stop the service
            return START_REDELIVER_INTENT;
        }
        // If the system kills and restarts the service, the last intent is delivered again.
        return START_REDELIVER_INTENT;//In case the service restarts, redeliver the last intent
    }
}
