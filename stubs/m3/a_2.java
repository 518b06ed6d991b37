// Stand-in for Play services' telemetry service proxy: a binder proxy on the remote telemetry
// service.
package m3;

import android.os.IBinder;

public class a_2 extends com.google.android.gms.internal.ads.y9 {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
