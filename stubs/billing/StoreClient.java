// Stand-in for Play Billing's BillingClientImpl: no store is reached. The client is connected from
// the start and supports every feature; it owns no purchases and knows no products unless a test
// puts them in the static lists, and it answers every store request OK with nothing in it, so a buy
// flow reaches ProxyBillingActivity and ends there without a purchase.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import products.ProductInfo;

public class StoreClient extends z1.a_2 {
    /** Owned purchases a test hands in; the app never adds to it. */
    public static final ArrayList<Purchase> ownedPurchases = new ArrayList<>();
    /** Product details a test hands in; the app never adds to it. */
    public static final ArrayList<ProductInfo> productDetails = new ArrayList<>();

    /** The library keeps its version and context under two names: these, and b and e. */
    public final String libraryVersion = "";
    public final Context context;
    public final Logger logger = new Logger();
    public final Broadcasts broadcastManager;
    public ServiceBinding connection;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state = 2;

    public StoreClient(Activity activity, PurchasesCallback listener) {
        this.context = activity.getApplicationContext();
        this.e = context;
        this.b = libraryVersion;
        i = k = l = m = n = o = p = s = true;
        broadcastManager = new Broadcasts(context);
        UpdatesReceiver receiver = new UpdatesReceiver(listener, broadcastManager);
        broadcastManager.e = receiver;
        broadcastManager.receiver = receiver;
        // Connected from the start, so the flows' results are listened for from the start.
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        context.registerReceiver(receiver, filter);
        receiver.registered = true;
    }

    public final boolean isReady() {
        // Only the state is checked here, while Play Billing's isReady also needs a bound service
        // and a live connection.
        return state == 2;
    }

    @Override
    public final boolean b() {
        return isReady();
    }

    public final void endConnection() {
        UpdatesReceiver receiver = (UpdatesReceiver) broadcastManager.e;
        if (receiver.registered) {
            context.unregisterReceiver(receiver);
            receiver.registered = false;
        }
        state = 3;
    }

    /** Answers at once with the owned purchases of the type. */
    public final void queryPurchasesAsync(String productType, PurchasesCallback listener) {
        if (!isReady()) {
            // The purchases list is null here, where Play Billing's queryPurchasesAsync passes an
            // empty list with this disconnected code.
            listener.onPurchasesUpdated(new StoreResult(-1, "No billing service connection."), null);
            return;
        }
        listener.onPurchasesUpdated(new StoreResult(0, ""), new ArrayList<>(ownedPurchases));
    }

    /** The known products among productIds. */
    public final List<ProductInfo> queryProductDetails(List<String> productIds, String productType) {
        ArrayList<ProductInfo> found = new ArrayList<>();
        if (isReady()) {
            for (ProductInfo product : productDetails) {
                if (productIds.contains(product.productId)) {
                    found.add(product);
                }
            }
        }
        return found;
    }

    /** Takes a store request and answers it OK, with no buy intent and no purchase in it. */
    @Override
    public final Future f(Callable request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // The request callable never runs here, and the timeout, onTimeout and handler are
        // ignored; the library runs the request on its executor and calls onTimeout when the
        // request overruns.
        final Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        FutureTask<Object> answer = new FutureTask<>(new Callable<Object>() {
            @Override
            public Object call() {
                return response;
            }
        });
        answer.run();
        return answer;
    }

    /** The library's setup-event log; it sends nothing. */
    public static final class Logger {
        public final void m(Object event) {
        }

        public final void n(Object event) {
        }
    }

    /** The broadcast manager: d_4 the context, e and receiver the purchases-updated receiver. */
    public static final class Broadcasts {
        public final Object d_4;
        public Object e;
        public Object receiver;

        public Broadcasts(Context context) {
            this.d_4 = context;
        }
    }
}
