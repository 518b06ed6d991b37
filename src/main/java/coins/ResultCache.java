/*
 * Keeps the coin count as one int in shared preferences. addCoin reads it through getCount, adds
 * one and writes it back with apply, which is asynchronous. It returns the new value, so callers
 * need not read the count again.
 */
package coins;

import android.content.SharedPreferences;

import java.util.Objects;

/**
 * The coin counter: one coin per watched rewarded video, kept in the app's preferences. 25 coins
 * unlock the full version. Instances (kinds 9 to 11) are only held by their owners; the count is
 * read through the static methods.
 */
public final class ResultCache {

    /**
     * The coin count's key, written by the reward listener (ClickAction kind 21).
     */
    public static final String COIN_KEY = "coinCount";

    public final int kind;

    public ResultCache(int kind) {
        this.kind = kind;
    }

    /**
     * The stored coin count, 0 when nothing is stored. guard is null-checked like the other
     * preference guards.
     */
    public static int getCount(SharedPreferences prefs, Object guard) {
        // A null guard throws NullPointerException before the count is read.
        Objects.requireNonNull(guard);
        return prefs.getInt(COIN_KEY, 0);
    }

    /**
     * Adds one coin and returns the new count.
     */
    public static int addCoin(SharedPreferences prefs, Object guard) {
        // With nothing stored, the first call reads 0, then stores and returns 1.
        int count = getCount(prefs, guard) + 1;
        prefs.edit().putInt(COIN_KEY, count).apply();
        return count;
    }
}
