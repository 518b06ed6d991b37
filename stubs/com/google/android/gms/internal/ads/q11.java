// Stand-in for Play Core's asset-pack extraction task base (R8 placed it under this name): a holds
// the session id.
package com.google.android.gms.internal.ads;

public class q11 {
    public final int a;

    public q11(int sessionId) {
        this.a = sessionId;
    }
}
