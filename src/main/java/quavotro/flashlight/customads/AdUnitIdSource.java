/*
 * Returns ad unit strings by index from the native flashlight library.
 */
package quavotro.flashlight.customads;

public class AdUnitIdSource {

    static {
        System.loadLibrary("flashlight");
    }

    public native String getAdUnit(int i);

}
