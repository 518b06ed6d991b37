// Stand-in for Play Core's remote asset pack service proxy: sends parcels to the bound service binder.
package core;

import android.os.IBinder;

import com.google.android.gms.internal.ads.y9;

public final class RemoteServiceProxy extends y9 implements RemoteService {
    public RemoteServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }
}
