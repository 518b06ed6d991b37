// Stand-in for Crashlytics' KeysMap: custom keys, at most maxEntries of them.
package keys;

public final class BoundedKeyMap {
    /**
     * The limit is ignored and no key is stored.
     */
    public BoundedKeyMap(int maxEntries) {
    }
}
