/*
 * Broadcast receiver that stops FlashService when it gets the stop_flash action; its filter
 * matches only that action.
 */
package app.flashlight.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.keys.Sono;

import quavotro.flashlight.services.FlashService;

public final class StopFlashReceiver extends BroadcastReceiver {

    public final Context context;

    public final Sono lock = new Sono();

    public final IntentFilter filter;

    public StopFlashReceiver(@NonNull Context context) {
        this.context = context;
        this.filter = new IntentFilter();
        filter.addAction("stop_flash");
    }

    @Override
    public final void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // Intents with a null or different action are ignored; stopping a service that is not
        // running has no effect.
        if (intent.getAction() != null) {
            if (intent.getAction().equals("stop_flash")) context.stopService(new Intent(context, FlashService.class));
        }
    }
}
