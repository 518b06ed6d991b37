// Stand-in for Play services' binder proxy base (R8 name y9): d the remote binder, e its interface
// descriptor; H starts a request parcel, m1 sends it one way.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class y9 {
    public final IBinder d;
    public final String e;

    public y9(IBinder remote, String descriptor) {
        this.d = remote;
        this.e = descriptor;
    }

    public Parcel H() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.e);
        return data;
    }

    public void m1(Parcel data, int code) throws RemoteException {
        try {
            this.d.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
