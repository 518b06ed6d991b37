// Stand-in for Play Core's asset pack location: built for a pack's version and assets directories;
// it keeps nothing here.
package oblanex;

public final class PackLocation {
    public PackLocation(String path, String assetsPath) {
    }
}
