/*
 * Holds static torch and surface-holder state shared across the app, plus five fixed ad-deletion
 * key names built for each instance.
 */
package app.ads;

import android.view.SurfaceHolder;

public final class AdDeletionConfig {
    public static boolean torchOn;
    public static SurfaceHolder surfaceHolder;

    public final String[] deleteAdKeys = new String[]{
            "delete_ads",
            "delete_ads_2",
            "delete_ads_3",
            "delete_ads_4",
            "delete_ads_5",
    };
}
