// Stand-in for Firebase Analytics' stored state: its preferences, consent and session id.
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicLong;

public final class MeasurementPrefs {
    public final Context context;
    public final ConsentInfo consent = new ConsentInfo();
    public final AtomicLong sessionId = new AtomicLong();
    public long sessionExpiry;

    public MeasurementPrefs(Context context) {
        this.context = context;
    }

    public final SharedPreferences getPreferences() {
        // The library keeps this state in a file named com.google.android.gms.measurement.prefs;
        // this one uses another name.
        return context.getSharedPreferences("measurement_prefs", 0);
    }

    public final ConsentInfo getConsent() {
        return consent;
    }

    public final boolean isSessionExpired(long now) {
        return now >= sessionExpiry;
    }
}
