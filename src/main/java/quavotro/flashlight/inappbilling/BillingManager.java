/*
 * Connects to the Play Store billing service, checks each purchase update against a public key
 * from native code, and starts acknowledgement for unacknowledged purchases. The constructor
 * creates a StoreClient with this object as its purchases callback, then calls startConnection
 * with a thread built from the activity and listener. startConnection binds to the store service
 * and reports READY, CONNECTING, CLOSED or UNAVAILABLE to a ConnectionCallback that wraps the
 * given thread. pause, resume and disposeClient share stateLock and the disposed and needsDisposal
 * flags.
 */
package quavotro.flashlight.inappbilling;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.widget.Toast;

import androidx.emoji2.text.n_2;

import app.tasks.TaskRunner;

import crash.CrashLogger;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.p_2;

import quavotro.flashlight.R;

import billing.PurchaseListener;
import listeners.UiUpdate;

import events.ResultFactory;

import callbacks.ConnectionCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import security.SignatureVerifier;

import billing.StoreClient;
import billing.SetupResults;
import billing.StoreResult;
import billing.UpdatesReceiver;
import billing.PurchasesCallback;
import billing.ServiceBinding;

public class BillingManager implements PurchasesCallback {

    public static final int errorCode = 0;

    public final Activity activity;
    public StoreClient billingClient;
    public final PurchaseListener listener;
    /**
     * Holds each purchase that passed signature verification and is not in state 4.
     */
    public final ArrayList purchases = new ArrayList<>();
    public boolean needsDisposal;
    public final Object stateLock = new Object();
    public boolean disposed;
    /**
     * When true, acknowledgement threads start at once; otherwise they go through startConnection
     * first.
     */
    public boolean threadReady;

    // The native library provides getPublicKey()
    static {
        System.loadLibrary("flashlight");
    }

    public BillingManager(Activity activity, PurchaseListener listener) {
        this.activity = activity;

        // The null check comes after activity is stored, so construction fails with
        // IllegalArgumentException instead of a later NullPointerException.
        if (activity != null) {
            billingClient = new StoreClient(activity, this);
            this.listener = listener;
            startConnection(new Thread(new n_2(this, activity, listener, 7)));
        } else {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
    }

    @Override
    public final void onPurchasesUpdated(StoreResult billingResult, List list) {
        // Code 0 processes the purchases and code 1 only shows the purchase-failed toast; any
        // other code does nothing.
        if (billingResult.responseCode == 0) {
            if (list != null) {
                for (Purchase t : (List<Purchase>) list) {
                    boolean verified = false;
                    try {
                        // A purchase that fails verification, or whose check throws IOException,
                        // is skipped entirely.
                        verified = SignatureVerifier.verify(getPublicKey(), t.a, t.b);
                    } catch (IOException ignored) {
                    }
                    if (!verified) {
                        continue;
                    }
                    JSONObject jSONObject = t.c;
                    // A purchase in state 4 is skipped; a missing purchaseState counts as 1, so
                    // that purchase is kept.
                    if (jSONObject.optInt("purchaseState", 1) != 4 ? true : false) {
                        // A missing acknowledged field counts as acknowledged, so no
                        // acknowledgement is attempted.
                        if (!jSONObject.optBoolean("acknowledged", true)) {
                            // The token key is preferred over purchaseToken; if both are missing
                            // the result is an empty string.
                            String token = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                            // Setting disposed here makes disposeClient return without ending the
                            // connection until resume clears the flag.
                            pause();
                            Thread thread = new Thread(new TaskRunner(this, 17, token));
                            if (threadReady) {
                                thread.start();
                            } else {
                                startConnection(thread);
                            }
                        }
                        purchases.add(t);
                    }
                }
            }
            // The UI update is posted after the loop, even if nothing was added or the list was
            // null.
            activity.runOnUiThread(new UiUpdate(this, 0));
        } else if (billingResult.responseCode == 1) {
            Toast.makeText(activity, activity.getResources().getString(R.string.purchase_failed), Toast.LENGTH_SHORT).show();
        }
    }

    public final void startConnection(Thread query) {
        StoreClient c = billingClient;
        ConnectionCallback cb = new ConnectionCallback(this, query);
        // A client that is already connected reports READY at once on the calling thread.
        if (c.isReady()) {
            p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            c.logger.n(ResultFactory.successEvent(6));
            cb.onSetupFinished(SetupResults.READY);
            return;
        }
        // Reason code reported when the billing service can't be bound
        int errorCode = 1;
        // State 1 means an attempt is in progress and 3 a closed client; both report through the
        // callback without binding again.
        if (c.state == 1) {
            int i2 = p_2.a;
            c.logger.m(ResultFactory.failureEvent(37, 6, SetupResults.CONNECTING));
            cb.onSetupFinished(SetupResults.CONNECTING);
            return;
        } else if (c.state == 3) {
            int i3 = p_2.a;
            c.logger.m(ResultFactory.failureEvent(38, 6, SetupResults.CLOSED));
            cb.onSetupFinished(SetupResults.CLOSED);
            return;
        } else {
            // Marking state 1 before binding sends a second call during this attempt into the
            // CONNECTING branch.
            c.state = 1;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            UpdatesReceiver updatesReceiver = (UpdatesReceiver) c.broadcastManager.e;
            Context context = (Context) c.broadcastManager.d_4;
            // The registered flag stops the receiver from being registered twice across
            // reconnects.
            if (!updatesReceiver.registered) {
                context.registerReceiver((UpdatesReceiver) updatesReceiver.owner.receiver, filter);
                updatesReceiver.registered = true;
            }
            p_2.d("BillingClient", "Starting in-app billing setup.");
            c.connection = new ServiceBinding(c, cb);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> queryIntentServices = c.context.getPackageManager().queryIntentServices(intent, 0);
            // The reason code becomes 41 when no service matches, 40 when the match is outside
            // com.android.vending or has no name, and 39 when bindService fails; a null
            // serviceInfo leaves it at 1.
            if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                errorCode = 41;
            } else {
                // Only the first matching service is considered.
                ResolveInfo resolveInfo = queryIntentServices.get(0);
                if (resolveInfo.serviceInfo != null) {
                    String str = resolveInfo.serviceInfo.packageName;
                    String str2 = resolveInfo.serviceInfo.name;
                    if (!"com.android.vending".equals(str) || str2 == null) {
                        errorCode = 40;
                    } else {
                        ComponentName componentName = new ComponentName(str, str2);
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", c.libraryVersion);
                        // Flag 1 is BIND_AUTO_CREATE. On success the method returns without
                        // calling cb, which the ServiceBinding holds.
                        if (c.context.bindService(intent2, c.connection, 1)) {
                            p_2.d("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        errorCode = 39;
                    }
                }
            }
            // Every failed bind path arrives here. It resets state to 0 so a later call can try
            // again, then reports UNAVAILABLE with the reason code chosen above.
            c.state = 0;
            p_2.d("BillingClient", "Billing service unavailable on device.");
            c.logger.m(ResultFactory.failureEvent(errorCode, 6, SetupResults.UNAVAILABLE));
            cb.onSetupFinished(SetupResults.UNAVAILABLE);
            return;
        }
    }

    /**
     * Supplies the key SignatureVerifier checks purchases against, from the native flashlight
     * library.
     */
    private native String getPublicKey();

    public final void disposeClient() {
        synchronized (stateLock) {
            if (disposed) {
                return;
            }
            // The connection is ended, and the client nulled, only when the client is ready; a
            // client still connecting is kept.
            if (billingClient != null && billingClient.isReady()) {
                billingClient.endConnection();
                billingClient = null;
            }
        }
    }

    public final void resume() {
        synchronized (stateLock) {
            // disposed is cleared first because disposeClient returns early while it is set.
            // Re-entering stateLock inside disposeClient is allowed because Java monitors are
            // reentrant.
            disposed = false;
            if (needsDisposal) {
                try {
                    disposeClient();
                } catch (Exception e) {
                    // Failures while ending the connection are recorded instead of being thrown to
                    // the caller.
                    CrashLogger.getInstance().recordException(e);
                }
            }
        }
    }

    public final void pause() {
        synchronized (stateLock) {
            disposed = true;
        }
    }
}
