// Stand-in for Firebase Analytics' stored long value (R8 placed it under this name): holds a value
// such as the first-open time.
package com.google.android.gms.internal.ads;

public final class ng1 {
    public long value;

    public final long j() {
        return value;
    }

    public final void b(long value) {
        this.value = value;
    }
}
