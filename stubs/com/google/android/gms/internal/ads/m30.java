// Stand-in for an AdMob internal callback interface (R8 name): handed an object to act on.
package com.google.android.gms.internal.ads;

public interface m30 {
    void b(Object target);
}
