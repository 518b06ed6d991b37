// Stand-in for Firebase Analytics' flag facade (R8 name s7_2): d.c.j() supplies the t7_2 flag group.
package com.google.android.gms.internal.measurement;

public final class s7_2 {
    public static final s7_2 d = new s7_2();

    public final Supplier c = new Supplier();

    public static final class Supplier {
        public Object j() {
            return new t7_2();
        }
    }
}
