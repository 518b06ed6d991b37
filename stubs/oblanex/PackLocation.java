// Stand-in for Play Core's asset pack location: the pack's version directory and its assets directory.
package oblanex;

public final class PackLocation {
    public final String path;
    public final String assetsPath;

    public PackLocation(String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }
}
