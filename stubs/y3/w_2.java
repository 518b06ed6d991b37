// Stand-in for UMP's main-thread util: the main looper's handler.
package y3;

import android.os.Handler;
import android.os.Looper;

public final class w_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
