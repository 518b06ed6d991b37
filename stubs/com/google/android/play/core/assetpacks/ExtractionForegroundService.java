// Stand-in for Play Core's ExtractionForegroundService: a service whose binder hands back the service itself.
package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import oblanex.ExtractionBinder;

public class ExtractionForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new ExtractionBinder(this);
    }
}
