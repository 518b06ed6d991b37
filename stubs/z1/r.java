// Stand-in for Play Billing's buy-intent-with-extra-params request callable: not sent, as there is
// no service.
package z1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class r implements Callable {
    public r(a_2 client, int apiVersion, String productId, String productType, e_2 params, Bundle extras) {
    }

    @Override
    public Object call() {
        return null;
    }
}
