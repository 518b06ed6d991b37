// Stand-in for AdMob's MobileAds settings singleton: the request configuration, its lock, and the service client (none here).
package u2;

import java.util.ArrayList;

import o2.p_2;

public final class j2_2 {
    public static final j2_2 instance = new j2_2();

    public final Object d = new Object();
    // The settings manager client; no ads service is bound, so it stays null.
    public Object f;
    // Defaults: both age tags unspecified (-1), no rating, no test devices.
    public Object h = new p_2(-1, -1, null, new ArrayList());

    public static j2_2 d() {
        return instance;
    }
}
