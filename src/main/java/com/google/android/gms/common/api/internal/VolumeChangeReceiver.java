/*
 * Turns a music-volume change into a torch toggle. After a chain of preference checks, it stops
 * FlashService when the shared torch flag is on, or otherwise starts the light with the chosen
 * camera. Flash modes 3 and 4 start through FlashActivity; all other modes start through a
 * foreground service. Settings are read fresh on each broadcast from the preferences file opened
 * in the constructor.
 */
package com.google.android.gms.common.api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;

import app.ads.AdDeletionConfig;
import app.compat.ServiceStarter;

import quavotro.flashlight.services.FlashService;
import quavotro.flashlight.ui.activities.FlashActivity;

/**
 * The app's volume-change receiver, which R8 merged into this package. MediaButtonsService registers
 * it for android.media.VOLUME_CHANGED_ACTION. With the screen off the volume keys reach no
 * accessibility service, but ScreenOffFlashReceiver keeps music playing, so a key press still
 * changes the music volume; each such change toggles the torch the way both keys do on
 * MediaButtonsService.
 */
public final class VolumeChangeReceiver extends BroadcastReceiver {
    /**
     * Extra naming the stream that changed; it reads -1 when absent, and -1 never equals
     * STREAM_MUSIC.
     */
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public final Context appContext;
    public final SharedPreferences prefs;

    public VolumeChangeReceiver(Context context) {
        this.appContext = context;
        this.prefs = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only while "work when screen off" is on and ScreenOffFlashReceiver saw the screen go off.
        if (!prefs.getBoolean("dQmqjOAZCh", false) || prefs.getBoolean("JAEaswehjC", true)) {
            return;
        }
        // One press changes the music stream once; changes of the other streams are not presses.
        if (intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC) {
            return;
        }
        // The screen light cannot show while the screen is off, so only a torch source acts.
        if (!prefs.getBoolean("LKADhpNgXs", true) && !prefs.getBoolean("lWzMNGtijE", false)) {
            return;
        }
        // The shared torch flag decides the direction: when it is on, this press turns the light
        // off.
        if (AdDeletionConfig.torchOn) {
            appContext.stopService(new Intent(appContext, FlashService.class));
            return;
        }
        // With the key unset, its default false makes back true.
        boolean back = !prefs.getBoolean("lWzMNGtijE", false);
        int flashMode = prefs.getInt("5I69UsLBnp", 1);
        // Methods 3 and 4 need FlashActivity's preview surface, as on MediaButtonsService.
        if (flashMode == 3 || flashMode == 4) {
            Intent flash = new Intent(appContext, FlashActivity.class);
            flash.putExtra("flash_service_cameraid_tag", back);
            // A receiver has no activity task, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            flash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(flash);
        } else {
            Intent flash = new Intent(appContext, FlashService.class);
            flash.putExtra("flash_service_cameraid_tag", back);
            ServiceStarter.startForegroundService(appContext, flash);
        }
    }
}
