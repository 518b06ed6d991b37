// Stand-in for AdMob's internal flag holder: the static flag BannerLayoutListener reads.
package com.google.android.gms.internal.ads;

public final class bs {
    public static final ss0 b = new ss0();
}
