package storage;

import android.content.SharedPreferences;

/**
 * The coin counter under the name FlagManager uses; the count lives in coins.ResultCache.
 */
public final class ResultCache extends coins.ResultCache {

    public ResultCache(int kind) {
        super(kind);
    }

    public static int readCount(SharedPreferences prefs, Object guard) {
        return getCount(prefs, guard);
    }
}
