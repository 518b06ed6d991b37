// Stand-in for Firebase Analytics' bundle receiver binder interface: receives a result bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface l0_2 {
    void E2(Bundle result) throws RemoteException;
}
