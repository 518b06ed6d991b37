// Stand-in for Firebase Analytics' boolean-flag group (R8 name x9): each flag returns its default.
package com.google.android.gms.internal.measurement;

public final class x9 {
    public static final l7_2.Flag a = new l7_2.Flag(Boolean.FALSE);
    public static final l7_2.Flag b = new l7_2.Flag(Boolean.FALSE);
    public static final l7_2.Flag d = new l7_2.Flag(Boolean.FALSE);
}
