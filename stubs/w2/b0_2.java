// Stand-in for AdMob's client logging util: g() writes an error to logcat.
package w2;

import android.util.Log;

import com.google.android.gms.internal.ads.rz;

public final class b0_2 {
    public static final rz a = new rz();

    public static void g(String message) {
        Log.e("Ads", message);
    }
}
