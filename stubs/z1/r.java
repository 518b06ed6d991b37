// Stand-in for Play Billing's buy-intent-with-extra-params request callable. Not sent: no service.
package z1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class r implements Callable {
    public final a_2 a;
    public final int b;
    public final String c;
    public final String d;
    public final e_2 e;
    public final Bundle f;

    public r(a_2 client, int apiVersion, String productId, String productType, e_2 params, Bundle extras) {
        this.a = client;
        this.b = apiVersion;
        this.c = productId;
        this.d = productType;
        this.e = params;
        this.f = extras;
    }

    @Override
    public Object call() {
        return null;
    }
}
