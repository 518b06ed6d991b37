// Stand-in for an unidentified library's start-up hook (SplitCompat/MultiDex-like), called from
// ContextManager.attachBaseContext: the app needs no such set-up, so attach does nothing.
package app.context;

import android.content.Context;

public final class ContextHelper {
    public static void attach(Context context) {
    }
}
