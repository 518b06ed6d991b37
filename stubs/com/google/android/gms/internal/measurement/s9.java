// Stand-in for Firebase Analytics' flag facade (R8 name s9): d.c.j() supplies the t9 flag group.
package com.google.android.gms.internal.measurement;

public final class s9 {
    public static final s9 d = new s9();

    public final Supplier c = new Supplier();

    public static final class Supplier {
        public final Object j() {
            return new t9();
        }
    }
}
