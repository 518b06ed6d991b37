// Stand-in for Play Core's intent forwarder: hands an intent to a receiver with its context.
package oblanex;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class IntentForwarder {
    public final Context context;
    public final BroadcastReceiver receiver;

    public IntentForwarder(Context context, BroadcastReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
