// Stand-in for Firebase Analytics' flag facade (R8 name v9): d.j() supplies the x9 flag group; b()
// reads its compiled-in switch (off).
package com.google.android.gms.internal.measurement;

public final class v9 {
    public static final v9 d = new v9();

    public static boolean b() {
        return false;
    }

    public Object j() {
        return new x9();
    }
}
