// Stand-in for AdMob's AdView: loads no ad, so each load ends on the listener's failure path.
package o2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

public final class i_2 extends k_2 {
    public c_2 adListener;

    public i_2(Context context) {
        super(context);
    }

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size is not kept here, where AdMob stores it for the load.
     */
    public final void setAdSize(g_2 adSize) {
    }

    public final void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    // No ad service here: the listener hears of a failed load (code 3, no fill) on the main thread.
    public final void b(f_2 request) {
        final c_2 listener = this.adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.b(new l_2(3, "No ad to load.")));
        }
    }
}
