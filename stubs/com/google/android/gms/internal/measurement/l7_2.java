// Stand-in for Firebase Analytics' long-flag group (R8 name l7_2): each flag returns its default.
package com.google.android.gms.internal.measurement;

public final class l7_2 {
    public static final Flag c = new Flag(0L);
    public static final Flag d = new Flag(0L);
    public static final Flag i = new Flag(0L);

    public static final class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public final Object b() {
            return value;
        }
    }
}
