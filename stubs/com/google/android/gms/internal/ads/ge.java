// Stand-in for AdMob's flag (R8 name ge): a holds its default value.
package com.google.android.gms.internal.ads;

public final class ge {
    public final Object a;

    public ge(Object defaultValue) {
        this.a = defaultValue;
    }
}
