// Stand-in for Play Billing's purchases-updated receiver: hands the result a billing flow broadcasts to the client's listener.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class UpdatesReceiver extends BroadcastReceiver {
    public final PurchasesCallback listener;
    public final StoreClient.Broadcasts owner;
    public boolean registered;

    public UpdatesReceiver(PurchasesCallback listener, StoreClient.Broadcasts owner) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A flow's broadcast carries only its response code; the stand-in store sells nothing.
        int code = intent.getIntExtra("RESPONSE_CODE", 6);
        listener.onPurchasesUpdated(new StoreResult(code, ""), null);
    }
}
