// Stand-in for Firebase Analytics' measurement service binder interface: setCurrentScreen reports
// the current screen.
package app.util;

import android.os.RemoteException;

public interface MeasurementServiceApi {
    void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;
}
