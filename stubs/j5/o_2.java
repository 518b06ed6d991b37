// Stand-in for Play Core's AssetPackStorage: b the version source (a() the app version code), e()
// the pack version folders; static b reads a folder's version, g deletes a folder.
package j5;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final VersionSource b = new VersionSource();

    public List e() {
        // Always empty here, so no version folder is ever listed.
        return new ArrayList<File>();
    }

    // The folder name is the version number; anything else counts as version -1.
    public static int b(File folder, boolean unused) {
        try {
            return Integer.parseInt(folder.getName());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static void g(File folder) {
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                g(child);
            }
        }
        folder.delete();
    }

    public static final class VersionSource {
        public int a() {
            // Fixed at 0 here, not the app's version code.
            return 0;
        }
    }
}
