// Stand-in for Play services' RemoteCall: i runs the call against a client and completes the source.
package com.google.android.gms.common.api.internal;

public interface j_2 {
    void i(k3.i_2 client, Object completionSource);
}
