// Stand-in for Firebase Analytics' utils: returns a long to a bundle receiver.
package app.util;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.l0_2;

public final class MeasurementUtils {
    public final void returnLong(l0_2 receiver, long value) throws RemoteException {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        receiver.E2(bundle);
    }
}
