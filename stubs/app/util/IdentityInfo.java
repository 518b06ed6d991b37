// Stand-in for Firebase Analytics' identity state: the cached user id.
package app.util;

public final class IdentityInfo {
    public String cachedId;

    public final void reset() {
        cachedId = null;
    }
}
