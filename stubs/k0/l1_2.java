// Stand-in for UMP's consent info update request: no consent server here, so the update succeeds at once and the success listener is told on the main thread.
package k0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import n1.k_2;

import t5.a_2;
import t5.b_2;

import y3.f0_2;

public final class l1_2 implements Runnable {
    public final f0_2.OnConsentInfoUpdateSuccessListener successListener;

    /**
     * Only the success listener is kept; every other argument is ignored.
     */
    public l1_2(k_2 executorHolder, Activity activity, a_2 params, f0_2.OnConsentInfoUpdateSuccessListener successListener, b_2 failureListener) {
        this.successListener = successListener;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).post(this.successListener::onConsentInfoUpdateSuccess);
    }
}
