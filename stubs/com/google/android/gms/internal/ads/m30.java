// Stand-in for AdMob's internal callback interface (R8 name m30): b is handed an object to act on.
package com.google.android.gms.internal.ads;

public interface m30 {
    void b(Object target);
}
