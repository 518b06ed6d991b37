// Stand-in for AdMob's flag list (R8 name le): T8 is the overlay-id flag, off by default.
package com.google.android.gms.internal.ads;

public final class le {
    public static final ge T8 = new ge(Boolean.FALSE);
}
