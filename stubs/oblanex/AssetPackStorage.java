// Stand-in for Play Core's asset pack storage: packs live in <files>/assetpacks/<pack>/<version>.
package oblanex;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.ReceiverHost;

import java.io.File;
import java.util.ArrayList;

public final class AssetPackStorage {
    public static final ReceiverHost logger = new ReceiverHost("AssetPackStorage");

    public final Context context;
    public final VersionSource versionSource;

    public AssetPackStorage(Context context) {
        this.context = context;
        this.versionSource = new VersionSource(context);
    }

    // The app's own version code, which the newest pack version is compared with.
    public static final class VersionSource {
        public final Context context;

        public VersionSource(Context context) {
            this.context = context;
        }

        public final long getVersionCode() {
            try {
                return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return -1;
            }
        }
    }

    public final ArrayList<File> getPackDirectories() {
        ArrayList<File> dirs = new ArrayList<>();
        File[] files = new File(this.context.getFilesDir(), "assetpacks").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    dirs.add(file);
                }
            }
        }
        return dirs;
    }

    // The newest version directory of a pack, or null when it has none.
    public final String getCurrentVersionPath(String packName) {
        File packDir = new File(new File(this.context.getFilesDir(), "assetpacks"), packName);
        long version = getLatestVersion(packDir, true);
        return version == -1 ? null : new File(packDir, String.valueOf(version)).getPath();
    }

    // The installed version of a pack, as the service is told it.
    public final long getPackDetails(String packName) {
        return getLatestVersion(new File(new File(this.context.getFilesDir(), "assetpacks"), packName), true);
    }

    // The largest numeric child name, or -1; skipStale leaves out versions holding stale.tmp.
    public static long getLatestVersion(File dir, boolean skipStale) {
        long latest = -1;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    long version = Long.parseLong(file.getName());
                    if (version > latest && !(skipStale && new File(file, "stale.tmp").exists())) {
                        latest = version;
                    }
                } catch (NumberFormatException e) {
                    // Not a version directory.
                }
            }
        }
        return latest;
    }

    // Deletes every numeric child but the newest one.
    public static void cleanUp(File dir) {
        long latest = getLatestVersion(dir, false);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().matches("\\d+") && !file.getName().equals(String.valueOf(latest))) {
                delete(file);
            }
        }
    }

    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
