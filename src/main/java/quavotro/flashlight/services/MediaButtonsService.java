/*
 * An accessibility service that watches volume key events and, when both volume keys are held down
 * together, acts on a light. It opens ScreenLightActivity when neither LED source preference is
 * set. It stops FlashService when AdDeletionConfig.torchOn is set. Otherwise it starts the torch
 * through FlashActivity for flash modes 3 and 4, or through FlashService for the other modes. The
 * held-key state lives in volumeKeyListener, shared between the ACTION_DOWN and ACTION_UP events.
 * Screen-off and volume-change receivers are registered in onServiceConnected and unregistered in
 * onInterrupt or onDestroy.
 */
package quavotro.flashlight.services;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.gms.common.api.internal.VolumeChangeReceiver;

import quavotro.flashlight.manager.ContextManager;
import quavotro.flashlight.ui.activities.FlashActivity;
import quavotro.flashlight.ui.activities.ScreenLightActivity;

import flash.camera.FlagStore;
import flash.camera.PreferenceStore;

import app.ads.AdDeletionConfig;
import app.compat.ServiceStarter;
import app.flashlight.receiver.ScreenOffFlashReceiver;

import java.util.Objects;

public class MediaButtonsService extends AccessibilityService {
    public static MediaButtonsService instance;//Our instance
    /**
     * Set to true in onServiceConnected and back to false in onInterrupt and onDestroy, so it
     * reflects whether the service is currently connected.
     */
    public static boolean isRunning=false;//Our running variable

    public final VolumeChangeReceiver volumeReceiver;
    public final PreferenceStore powerHelper;
    public final FlagStore volumeKeyListener;
    public final ScreenOffFlashReceiver screenReceiver;

    /**
     * Every helper is built from ContextManager.getAppContext(), which reads
     * ContextManager.instance, so the Application's onCreate must already have run before this
     * service is constructed.
     */
    public MediaButtonsService() {
        volumeReceiver =new VolumeChangeReceiver(ContextManager.getAppContext());
        screenReceiver=new ScreenOffFlashReceiver(ContextManager.getAppContext());
        powerHelper=new PreferenceStore(ContextManager.getAppContext());
        volumeKeyListener=new FlagStore(ContextManager.getAppContext());
    }

    @Override
    public final void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered; onInterrupt may already
        // have unregistered it, so the exception is swallowed here.
        try {
            screenReceiver.context.unregisterReceiver(screenReceiver);
        } catch (Exception ignored) {}
        try {
            volumeReceiver.appContext.unregisterReceiver(volumeReceiver);
        } catch (Exception ignored) {}

        isRunning=false;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        // Press state is kept per key. The action runs on the first ACTION_DOWN that finds both
        // keys held; auto-repeats while they stay held do not run it again.
        if(event.getKeyCode()==KeyEvent.KEYCODE_VOLUME_DOWN || event.getKeyCode()==KeyEvent.KEYCODE_VOLUME_UP){
            if(event.getAction()==KeyEvent.ACTION_DOWN){
                if(event.getKeyCode()==KeyEvent.KEYCODE_VOLUME_UP){
                    // Each flag stays true until that key's ACTION_UP arrives, so the two keys may
                    // be pressed one after the other in either order.
                    volumeKeyListener.volumeUpPressed=true;
                }
                else if(event.getKeyCode()==KeyEvent.KEYCODE_VOLUME_DOWN){
                    volumeKeyListener.volumeDownPressed=true;
                }
                //Both volume keys are held down
                if(volumeKeyListener.volumeUpPressed & volumeKeyListener.volumeDownPressed && event.getRepeatCount()==0){
                    Objects.requireNonNull(volumeKeyListener.lock);
                    SharedPreferences mPrefs = volumeKeyListener.prefs;
                    // With nothing stored, the first key defaults to true, so the torch path is
                    // taken. The screen light opens only when "LKADhpNgXs" is stored as false and
                    // "lWzMNGtijE" is false or absent.
                    boolean ledSourceSelected=mPrefs.getBoolean("LKADhpNgXs",true)||mPrefs.getBoolean("lWzMNGtijE",false);
                    if(!ledSourceSelected){
                        ScreenLightActivity.screenLightOn=true;
                        Intent notif=new Intent(volumeKeyListener.context, ScreenLightActivity.class);
                        notif.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                                Intent.FLAG_ACTIVITY_CLEAR_TOP|
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        volumeKeyListener.context.startActivity(notif);
                        // The timer in volumeKeyListener is cancelled after ScreenLightActivity
                        // starts.
                        volumeKeyListener.timer.cancel();

                        //And that's it! Just turn on screen light
                    }
                    else if(AdDeletionConfig.torchOn) {
                        // FlashService.onDestroy releases the camera and sends its own UI update
                        // broadcast, so this branch sends none.
                        Intent stopFlash=new Intent(volumeKeyListener.context,FlashService.class);
                        volumeKeyListener.context.stopService(stopFlash);
                    }
                    else {
                        AdDeletionConfig torchState = volumeKeyListener.torchState;

                        //Camera modes 3 and 4 go through FlashActivity
                        if (volumeKeyListener.flashMode == 3 || volumeKeyListener.flashMode == 4) {
                            Intent notif = new Intent(volumeKeyListener.context, FlashActivity.class);
                            Objects.requireNonNull(torchState);
                            // The extra is true, meaning the back camera, unless "lWzMNGtijE" is
                            // true. The receiver falls back to true when the extra is missing.
                            notif.putExtra("flash_service_cameraid_tag", !mPrefs.getBoolean("lWzMNGtijE", false));
                            notif.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            volumeKeyListener.context.startActivity(notif);
                        } else {
                            Intent notif = new Intent(volumeKeyListener.context, FlashService.class);
                            Objects.requireNonNull(torchState);
                            notif.putExtra("flash_service_cameraid_tag", !mPrefs.getBoolean("lWzMNGtijE", false));
                            ServiceStarter.startForegroundService(volumeKeyListener.context, notif);
                        }

                        //Ask the main UI to update
                        Intent updateUI = new Intent();
                        Objects.requireNonNull(torchState);
                        updateUI.setAction("update_main_ui_tag");
                        // Uses the same "update_main_ui_tag" action that FlashService sends when
                        // it is destroyed.
                        volumeKeyListener.context.sendBroadcast(updateUI);
                    }
                }
            }
            else if(event.getAction()==KeyEvent.ACTION_UP){
                if(event.getKeyCode()==KeyEvent.KEYCODE_VOLUME_UP){
                    volumeKeyListener.volumeUpPressed=false;
                }
                else if(event.getKeyCode()==KeyEvent.KEYCODE_VOLUME_DOWN){
                    // Clearing the flag on release means the action fires again only after both
                    // keys are down once more.
                    volumeKeyListener.volumeDownPressed=false;
                }
            }
        }
        super.onKeyEvent(event);
        // Returning false leaves the key event unconsumed, so the volume keys still change the
        // volume. The result of super.onKeyEvent is ignored.
        return false;
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {}

    @Override
    public final void onInterrupt() {
        try {
            screenReceiver.context.unregisterReceiver(screenReceiver);
        } catch (Exception ignored) {}
        try {
            volumeReceiver.appContext.unregisterReceiver(volumeReceiver);
        } catch (Exception ignored) {}

        // Repeats the onDestroy cleanup without calling super, so the service instance itself
        // stays alive.
        isRunning=false;
    }

    @Override
    public final void onServiceConnected() {
        try {
            screenReceiver.context.registerReceiver(screenReceiver, screenReceiver.filter);
        } catch (Exception ignored) {}
        try {
            // The receiver is registered only for the volume-change broadcast action.
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.media.VOLUME_CHANGED_ACTION");
            volumeReceiver.appContext.registerReceiver(volumeReceiver, filter);
        } catch (Exception ignored) {}

        instance=this;
        isRunning=true;
    }
}
