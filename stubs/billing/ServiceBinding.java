// Stand-in for Play Billing's service connection: reports the bind result to the setup callback.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import callbacks.ConnectionCallback;

public final class ServiceBinding implements ServiceConnection {
    public final StoreClient client;
    public final ConnectionCallback callback;

    public ServiceBinding(StoreClient client, ConnectionCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Reports ready at once and never uses the binder, unlike Play Billing, which first asks
        // the bound service which billing versions it supports.
        client.state = 2;
        callback.onSetupFinished(SetupResults.READY);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.state = 0;
        callback.onDisconnected();
    }
}
