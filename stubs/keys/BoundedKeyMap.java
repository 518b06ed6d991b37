// Stand-in for Crashlytics' KeysMap: custom keys, at most maxEntries of them.
package keys;

import java.util.HashMap;

public final class BoundedKeyMap {
    public final int maxEntries;
    public final HashMap<String, String> keys = new HashMap<>();

    public BoundedKeyMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
