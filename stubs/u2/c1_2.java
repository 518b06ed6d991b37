// Stand-in for AdMob's mobile-ads settings manager binder interface: takes a new request configuration.
package u2;

import android.os.RemoteException;

public interface c1_2 {
    void Z2(u2_2 configuration) throws RemoteException;
}
