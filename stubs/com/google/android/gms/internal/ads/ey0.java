// Stand-in for AdMob's internal supplier interface (R8 name ey0): j_4 supplies a banner request.
package com.google.android.gms.internal.ads;

public interface ey0 {
    vy0 j_4();
}
