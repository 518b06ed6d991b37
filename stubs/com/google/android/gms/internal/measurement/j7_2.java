// Stand-in for Firebase Analytics' flag facade (R8 name j7_2): d.j() supplies the l7_2 flag group.
package com.google.android.gms.internal.measurement;

public final class j7_2 {
    public static final j7_2 d = new j7_2();

    public final Object j() {
        return new l7_2();
    }
}
