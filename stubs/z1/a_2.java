// Stand-in for Play Billing's BillingClientImpl as the inlined launchBillingFlow and
// acknowledgePurchase read it: b the library version, c the client's main-thread handler, e the
// context, f the billing logger, i/k/l/m/n/o/p/s the features the service supports. The billing
// service is not rebuilt: b() reports no connection, no feature is supported and f() sends no request.
package z1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class a_2 {
    public String b = "";
    public final Handler c = new Handler(Looper.getMainLooper());
    public Context e;
    public final o3_2 f = new o3_2((n3_2) null);
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean s;

    // Whether the client is connected to the billing service.
    public boolean b() {
        // Always false in this stub, unlike the billing client's readiness check, which turns true
        // once connected.
        return false;
    }

    public Handler c() {
        return this.c;
    }

    // The result reported when a request could not be scheduled.
    public f_2 d() {
        return n_2.j;
    }

    // Schedules a request on the billing service; with no service, none is scheduled.
    public Future f(Callable request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // Returns null and runs nothing, where the library queues the request and hands back its
        // Future.
        return null;
    }
}
