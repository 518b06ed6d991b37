/*
 * Passes a torch camera's ready or error event to its owner by kind. Kind 22 switches the
 * FlashService torch on, updates the home-screen widget, and then keeps or stops the service
 * according to the shared torch flag. Every other kind is treated as the shake screen and goes to
 * MultiHandler kind 28 or to stopShake. target must be the class its kind implies, or the casts
 * throw.
 */
package app.callback;

import android.content.ComponentName;
import android.content.Intent;

import app.ads.AdDeletionConfig;
import app.shared.MultiHandler;

import flash.camera.FlashCallback;
import flash.camera.PreviewListener;

import quavotro.flashlight.R;
import quavotro.flashlight.appwidgwts.LEDAppWidget;
import quavotro.flashlight.services.FlashService;
import quavotro.flashlight.ui.activities.ShakeLightActivity;

/**
 * Told when a torch camera is ready or failed. Kind 22 serves FlashService's Camera1 controller,
 * kind 24 ShakeLightActivity's Camera2 controller.
 */
public final class CameraCallback implements PreviewListener, FlashCallback {
    public final Object target;
    public final int kind;

    public CameraCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReady() {
        switch (kind) {
            case 22: {
                // The preview runs, so the torch goes on and the widget shows it, as MultiAdapter
                // kind 20 does for Camera2. A torch that did not come on ends the service.
                FlashService service = (FlashService) target;
                // The flag check below runs after this call, so it shows whether turning the torch
                // on took effect.
                service.cameraController.turnOn();
                service.widgetViews.setImageViewResource(R.id.btn_widget, R.drawable.shape_btn_widget_on);
                // A partial update keeps the click intent that LEDAppWidget set on the button.
                service.widgetManager.partiallyUpdateAppWidget(service.widgetManager.getAppWidgetIds(
                        new ComponentName(service, LEDAppWidget.class)), service.widgetViews);
                if (!AdDeletionConfig.torchOn) {
                    service.stopSelf();
                } else {
                    // The main screen was told while the camera opened; it shows the torch on now.
                    service.sendBroadcast(new Intent("update_main_ui_tag"));
                }
                return;
            }
            // Any kind other than 22 lands here and in onError's default branch, where target is
            // cast to ShakeLightActivity, so it must be one.
            default:
                // Shake is armed the same way as on its Camera1 path.
                new MultiHandler(target, 28).onReady();
        }
    }

    @Override
    public final void onError() {
        // The service has no screen to report to, so a failed camera simply ends it.
        switch (kind) {
            case 22:
                ((FlashService) target).stopSelf();
                return;
            default:
                ((ShakeLightActivity) target).stopShake();
        }
    }
}
