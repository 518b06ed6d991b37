// Stand-in for Play Core's parcel helper: its class load is all the callers ask for.
package core;

public final class ParcelHelper {
    public static final int LOADED = 0;
}
