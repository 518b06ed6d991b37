// Stand-in for Firebase Analytics' flag cache (R8 name): h counts cache invalidations.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class u3_2 {
    public static final AtomicInteger h = new AtomicInteger();
}
