/*
 * Runs one deferred action chosen by an integer kind, casting the stored target and payload to the
 * types that kind expects, so a single Runnable class can be posted to executors, handlers and UI
 * threads for many unrelated jobs. Most kinds forward straight to one method. The longer ones
 * drive a serial queue, publish a provider once into a deferred holder, complete futures from
 * callables, build and launch a Play Billing purchase, consume a purchase, find the newest image
 * in the bucket named after the app_name resource, start the flash service, and style a colour
 * seek bar. Kinds 18 and 19 return their results by posting new TaskRunner instances of kinds 21
 * and 20 to the UI thread, so those callbacks run on the main thread whichever thread did the
 * query. If the kind and the argument types do not match, run() throws ClassCastException at the
 * first cast.
 */
package app.tasks;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.play_billing.n2_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.ads.AdDeletionConfig;
import app.billing.ConsumeCallback;
import app.flashlight.listeners.ThumbRectDrawable;
import app.gallery.LastImageCallback;

import quavotro.flashlight.R;
import quavotro.flashlight.inappbilling.BillingManager;
import quavotro.flashlight.manager.ContextManager;
import quavotro.flashlight.services.FlashService;
import quavotro.flashlight.ui.activities.FlashActivity;
import quavotro.flashlight.ui.activities.TextShowActivity;

import i6.u1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runnable that performs one of several deferred tasks, selected by {@code kind},
 * on the given target with the given payload.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(). Values with no case of their own reach the default seek-bar
     * branch: that includes 10, anything above 22 and any negative value.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its runtime type must match what that branch casts it to,
     * or run() throws ClassCastException before doing any work.
     */
    public final Object target;
    /**
     * Second argument for the branch, such as a Runnable, a provider, a purchase token, a latch or
     * a SurfaceHolder. It is cast in the same way as the target.
     */
    public final Object payload;

    /**
     * The argument order is target, kind, payload, which differs from the field order. For
     * example, new TaskRunner(callback, 21, uri) later delivers uri to onLastImage on callback.
     */
    public TaskRunner(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Used by kind 9. While holding the holder's monitor, it adds the provider itself to set a as
     * long as b is still null. Once b exists, it calls get() on the provider and adds that value
     * to b instead. The null test and the add share one lock, so code that assigns b under the
     * same monitor cannot slip in between them.
     */
    private final void addResult() {
        a6.q_2 holder = (a6.q_2) this.target;
        w6.c_2 provider = (w6.c_2) this.payload;
        Set set;
        Object obj;
        synchronized (holder) {
            if (holder.b == null) {
                set = holder.a;
                obj = provider;
            } else {
                set = holder.b;
                obj = provider.get();
            }
            set.add(obj);
        }
    }

    /**
     * Each case casts its own arguments and then leaves the switch, so no state is kept in this
     * object between runs. Any exception thrown by a case escapes to whichever executor or handler
     * ran it.
     */
    @Override
    public final void run() {
        // Only kind 17 reads this value. It is the numeric first argument logged when the billing
        // client is not ready for a consume.
        int notReadyReason = 2;
        switch (kind) {
            case 0: {
                SerialTaskQueue queue = (SerialTaskQueue) this.target;
                Runnable runnable = (Runnable) this.payload;
                // Calling getClass() here does nothing except throw a NullPointerException when
                // the queue is null, before the runnable is started.
                queue.getClass();
                try {
                    runnable.run();
                    break;
                } finally {
                    // The finally block makes the queue move on to its next entry even when the
                    // runnable throws. The exception still leaves run() afterwards, but a failing
                    // task cannot stall the items queued behind it.
                    queue.runNext();
                }
            }
            // Kinds 1 through 6 are plain forwards. Each casts its two arguments and passes them
            // to one method on the target or to a static helper, adding no logic of its own.
            case 1:
                ((s3.g_2) this.target).n((Typeface) this.payload);
                return;
            case 2:
                com.applovin.exoplayer2.b.g_2.a_2.g((com.applovin.exoplayer2.b.g_2.a_2) this.target, (String) this.payload);
                return;
            case 3:
                com.applovin.exoplayer2.l.w_2.a((com.applovin.exoplayer2.l.w_2) this.target, (com.applovin.exoplayer2.l.w_2.b_2) this.payload);
                return;
            case 4:
                com.applovin.exoplayer2.m.n_2.a_2.h((com.applovin.exoplayer2.m.n_2.a_2) this.target, (com.applovin.exoplayer2.m.o_2) this.payload);
                return;
            case 5:
                com.applovin.exoplayer2.m.n_2.a_2.f((com.applovin.exoplayer2.m.n_2.a_2) this.target, (String) this.payload);
                return;
            case 6:
                com.applovin.exoplayer2.m.n_2.a_2.a((com.applovin.exoplayer2.m.n_2.a_2) this.target, (Exception) this.payload);
                return;
            case 7: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                // Passing false to jobFinished tells JobScheduler that this job does not need to
                // be rescheduled. The call lets the system end the job for these parameters.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 8: {
                a6.s_2 deferred = (a6.s_2) this.target;
                w6.c_2 provider = (w6.c_2) this.payload;
                // The guard runs before the lock is taken and compares b with the shared marker d.
                // Once any provider has been stored, a second call fails with the stated
                // exception.
                if (deferred.b != a6.s_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                w6.a_2 handler;
                // Under the deferred object's lock, the pending handler is detached and the
                // provider is stored as one step. Code that reads a and b under the same lock
                // therefore sees either the old pair or the new one, never a mix.
                synchronized (deferred) {
                    handler = deferred.a;
                    deferred.a = null;
                    deferred.b = provider;
                }
                // The handler is called only after the lock is released, so its callback does not
                // run while holding this object's monitor.
                handler.e(provider);
                return;
            }
            case 9:
                addResult();
                return;
            case 11: {
                b6.a_2 threadConfig = (b6.a_2) this.target;
                Runnable task = (Runnable) this.payload;
                // The priority and the StrictMode policy are applied to the current thread before
                // the task runs and are not restored afterwards. They stay in force for any later
                // work on the same thread.
                android.os.Process.setThreadPriority(threadConfig.c);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            }
            case 12: {
                Callable callable = (Callable) this.target;
                c.a_2 completer = (c.a_2) this.payload;
                try {
                    Object call = callable.call();
                    b6.h_2 resultFuture = (b6.h_2) completer.d;
                    resultFuture.getClass();
                    // A null result is replaced by q.h_2.i before the e call, which receives null
                    // as its expected value. Only when that call returns true is q.h_2.e run on
                    // the future.
                    if (call == null) {
                        call = q.h_2.i;
                    }
                    if (q.h_2.h.e(resultFuture, null, call)) {
                        q.h_2.e(resultFuture);
                    }
                } catch (Exception e) {
                    // Any exception from call(), or from the completion steps after it, is handed
                    // to completer.q instead of escaping run().
                    completer.q(e);
                }
                return;
            }
            case 13: {
                l6.c_2 sender = (l6.c_2) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                // getClass() only forces a NullPointerException for a null sender, before the
                // transport is read.
                sender.getClass();
                try {
                    d2.p_2 transport = sender.h;
                    a2.c_2 priority = a2.c_2.HIGHEST;
                    if (transport instanceof d2.p_2) {
                        d2.i_2 eventContext = transport.a.c(priority);
                        d2.r.a().d.a(eventContext, 1);
                    } else if (Log.isLoggable(y3.x_2.w("ForcedSender"), Log.WARN)) {
                        String.format("Expected instance of `TransportImpl`, got `%s`.", new Object[]{transport});
                    }
                } catch (SQLException ignored) {
                }
                // Releasing the latch tells any thread waiting in await() that the send attempt
                // has finished, whether or not it succeeded.
                countDownLatch.countDown();
                return;
            }
            case 14: {
                g1_2 measurementReceiver = (g1_2) this.target;
                Intent intent = (Intent) this.payload;
                measurementReceiver.getClass();
                // The receiver instance is only checked for null. The work is done by the static
                // g1_2.a, which receives the intent.
                g1_2.a(intent);
                return;
            }
            case 15: {
                b7.p_2 resultSource = (b7.p_2) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                resultSource.getClass();
                try {
                    // resultSource.a() is evaluated first. Its return value completes the task,
                    // while an exception it throws fails the task instead, so listeners on the
                    // task see either the value or the exception.
                    taskCompletionSource.setResult(resultSource.a());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource.setException(e2);
                    return;
                }
            }
            case 16: {
                // Builds the purchase parameters for the product and launches the billing flow.
                BillingManager billingManager = (BillingManager) this.target;
                z1.i_2 productDetails = (z1.i_2) this.payload;
                int managerCode = BillingManager.errorCode;
                billingManager.getClass();
                z1.c_2[] paramsArray = new z1.c_2[1];
                o3_2 paramsBuilder = new o3_2((n3_2) null);
                paramsBuilder.d_4 = productDetails;
                // The offer token is copied into e only when productDetails.a() is non-null.
                // Without it, e stays null and the check below throws NullPointerException before
                // any request is built.
                if (productDetails.a() != null) {
                    productDetails.a().getClass();
                    paramsBuilder.e = productDetails.a().b;
                }
                if ((z1.i_2) paramsBuilder.d_4 == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if ((String) paramsBuilder.e == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                paramsArray[0] = new z1.c_2(paramsBuilder);
                // The one-element array is wrapped in u1_2 and then copied into a mutable
                // ArrayList. The validation loops below work on that plain list.
                u1_2 paramsCollection = new u1_2(Arrays.asList(paramsArray));
                ArrayList<z1.c_2> paramsList = new ArrayList<>(paramsCollection);
                boolean hasProducts = !paramsList.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                z1.c_2 firstProduct = (z1.c_2) paramsList.get(0);
                // A null entry fails at once. After the first entry, each entry's d string must
                // equal the first entry's d, unless it equals play_pass_subs. For example, first
                // subs and second inapp throws, while a second play_pass_subs passes.
                for (int i = 0; i < paramsList.size(); i++) {
                    z1.c_2 productParams = (z1.c_2) paramsList.get(i);
                    if (productParams == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    } else if (i != 0) {
                        z1.i_2 details = productParams.a;
                        if (!details.d.equals(firstProduct.a.d) && !details.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                // The package name is read from the first product's JSON b. Because optString
                // returns an empty string for a missing key, two products without packageName
                // compare equal. An entry also passes if either it or the first product is
                // play_pass_subs.
                String packageName = firstProduct.a.b.optString("packageName");
                for (z1.c_2 productParams : paramsList) {
                    if (firstProduct.a.d.equals("play_pass_subs") || productParams.a.d.equals("play_pass_subs") || packageName.equals(productParams.a.b.optString("packageName"))) {
                    } else {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                z1.e_2 flowParams = new z1.e_2(0);
                // Flag c is true only when the first product has a non-empty packageName. A true c
                // later counts as an extra parameter in the capability check at the launch step.
                flowParams.c = hasProducts &&
                        !((z1.c_2) paramsList.get(0)).a.b.optString("packageName")
                                .isEmpty();
                flowParams.a = null;
                flowParams.b = null;
                // Both replacement inputs here are literal nulls. hasOldPurchase is therefore 0
                // and hasExternalTransaction is false, so the both-given check cannot fire on this
                // path.
                int hasOldPurchase = TextUtils.isEmpty((String) null) && TextUtils.isEmpty((String) null) ? 0 : 1;
                boolean hasExternalTransaction = !TextUtils.isEmpty((String) null);
                if (hasOldPurchase != 0 && hasExternalTransaction) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // The update parameters get f and g set to null and d and e set to 0. They are
                // stored in flowParams.e and read back in the capability check and while the
                // bundle is built.
                androidx.activity.result.h_2 updateParams = new androidx.activity.result.h_2(null);
                updateParams.f = null;
                updateParams.d = 0;
                updateParams.e = 0;
                updateParams.g = null;
                flowParams.e = updateParams;
                flowParams.g = new ArrayList<>();
                flowParams.d = false;
                // f holds the validated product list in n2_2 form. The launch code iterates it and
                // reads its first entry for the product id and type.
                flowParams.f = n2_2.n(paramsList);
                z1.a_2 billingClient = billingManager.billingClient;

                // Two labeled blocks steer the exit. break launch leaves once a result has been
                // handled or the buy screen has started, skipping the shared logging at the end.
                // break request jumps to the line that builds the failure event from failureCode.
                launch: {
                    o3_2 logger;
                    t1_2 event;
                    z1.f_2 billingResult;
                    // A client that is not ready fails at once with result n_2.j and code 2,
                    // without building any request.
                    if (!billingClient.b()) {
                        logger = billingClient.f;
                        billingResult = z1.n_2.j;
                        event = i5.b_2.J(2, 2, billingResult);
                    } else {
                        // skuDetailsList copies g, which was set to an empty list above. Its
                        // iterator yields nothing here, so the first-element lookup on the next
                        // lines gets null.
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll((ArrayList) flowParams.g);
                        n2_2 flowProducts = (n2_2) flowParams.f;
                        Iterator it = skuDetailsList.iterator();
                        androidx.activity.e_2.v(it.hasNext() ? it.next() : null);
                        Iterator it2 = flowProducts.iterator();
                        // The first entry of flowProducts supplies the product id c and the type
                        // d. Both values are passed to whichever callable is built below.
                        z1.c_2 firstParams = (z1.c_2) (it2.hasNext() ? it2.next() : null);
                        z1.i_2 firstDetails = firstParams.a;
                        String productId = firstDetails.c;
                        String productType = firstDetails.d;
                        // Subscriptions need client flag i. Without it, the call ends with result
                        // n_2.l and code 9.
                        if (productType.equals("subs") && !billingClient.i) {
                            int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                            logger = billingClient.f;
                            billingResult = z1.n_2.l;
                            event = i5.b_2.J(9, 2, billingResult);
                        } else {
                            boolean hasExtraParams = true;
                            // hasExtraParams becomes false only when every listed field is at its
                            // empty value. An account id, a profile id, a transaction id in g, a
                            // non-zero c() or e(), flag c or flag d each forces the extended
                            // request, which needs client flag k.
                            if (flowParams.a != null || flowParams.b != null || ((androidx.activity.result.h_2) flowParams.e).g != null || ((androidx.activity.result.h_2) flowParams.e).c() != 0 || ((androidx.activity.result.h_2) flowParams.e).e() != 0 || flowParams.c || flowParams.d) {
                            } else {
                                hasExtraParams = false;
                            }
                            if (hasExtraParams && !billingClient.k) {
                                int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                                logger = billingClient.f;
                                billingResult = z1.n_2.f;
                                event = i5.b_2.J(18, 2, billingResult);
                            } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                                int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                                logger = billingClient.f;
                                billingResult = z1.n_2.m;
                                event = i5.b_2.J(19, 2, billingResult);
                            } else if (flowProducts.isEmpty() || billingClient.p) {
                                boolean useExtraParams = billingClient.k;
                                Handler handler = billingClient.c;
                                Activity activity = billingManager.activity;
                                int failureCode;
                                request: {
                                    Callable callable;
                                    // With flag k, the request is a bundle holding every option
                                    // that is set. Without it, the z1.q_2 callable receives only
                                    // the client, the product id, the type and the constant 2.
                                    if (useExtraParams) {
                                        boolean pendingPurchases = billingClient.l;
                                        boolean alternativeBilling = billingClient.s;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", billingClient.b);
                                        // e() takes precedence over c() for prorationMode. For
                                        // example, e() of 0 and c() of 3 writes 3, while any
                                        // non-zero e() is written whatever c() returns. When both
                                        // are 0, the key is absent.
                                        if (((androidx.activity.result.h_2) flowParams.e).e() != 0) {
                                            bundle.putInt("prorationMode", ((androidx.activity.result.h_2) flowParams.e).e());
                                        } else if (((androidx.activity.result.h_2) flowParams.e).c() != 0) {
                                            bundle.putInt("prorationMode", ((androidx.activity.result.h_2) flowParams.e).c());
                                        }
                                        if (!TextUtils.isEmpty(flowParams.a)) {
                                            bundle.putString("accountId", flowParams.a);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            bundle.putString("obfuscatedProfileId", flowParams.b);
                                        }
                                        if (flowParams.d) {
                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty((String) null)) {
                                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty((String) ((androidx.activity.result.h_2) flowParams.e).f)) {
                                            bundle.putString("oldSkuPurchaseToken", (String) ((androidx.activity.result.h_2) flowParams.e).f);
                                        }
                                        if (!TextUtils.isEmpty((String) null)) {
                                            bundle.putString("oldSkuPurchaseId", (String) null);
                                        }
                                        if (!TextUtils.isEmpty((String) ((androidx.activity.result.h_2) flowParams.e).g)) {
                                            bundle.putString("originalExternalTransactionId", (String) ((androidx.activity.result.h_2) flowParams.e).g);
                                        }
                                        if (!TextUtils.isEmpty((String) null)) {
                                            bundle.putString("paymentsPurchaseParams", (String) null);
                                        }
                                        // Client flags l and s are copied into the bundle only
                                        // when true. An absent enablePendingPurchases or
                                        // enableAlternativeBilling key therefore stands for false.
                                        if (pendingPurchases) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBilling) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator it3 = skuDetailsList.iterator();
                                            if (it3.hasNext()) {
                                                androidx.activity.e_2.v(it3.next());
                                                throw null;
                                            }
                                            if (!detailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    androidx.activity.e_2.v(skuDetailsList.get(1));
                                                    throw null;
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            // Each product adds its offer token b, plus its
                                            // non-empty details token f and serialized id g when
                                            // present. Products after the first are also listed by
                                            // id and type. For two products A and B, the offer
                                            // list holds both tokens and additionalSkus holds only
                                            // B's id.
                                            ArrayList<String> additionalSkus = new ArrayList<>(flowProducts.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(flowProducts.size() - 1);
                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                            ArrayList<String> offerTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            for (int i = 0; i < flowProducts.size(); i++) {
                                                z1.c_2 productParams = (z1.c_2) flowProducts.get(i);
                                                z1.i_2 details = productParams.a;
                                                if (!details.f.isEmpty()) {
                                                    detailsTokens.add(details.f);
                                                }
                                                offerTokens.add(productParams.b);
                                                String serializedDocId = details.g;
                                                if (!TextUtils.isEmpty(serializedDocId)) {
                                                    serializedDocIds.add(serializedDocId);
                                                }
                                                if (i > 0) {
                                                    additionalSkus.add(((z1.c_2) flowProducts.get(i)).a.c);
                                                    additionalSkuTypes.add(((z1.c_2) flowProducts.get(i)).a.d);
                                                }
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                            if (!detailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                            }
                                            if (!serializedDocIds.isEmpty()) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // Requests carrying offer tokens need client flag m.
                                        // Without it, nothing is sent and the failure is logged
                                        // with result n_2.n and code 21.
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                            logger = billingClient.f;
                                            billingResult = z1.n_2.n;
                                            failureCode = 21;
                                            break request;
                                        }
                                        boolean hasSkuPackageName;
                                        // skuPackageName is written only for a non-empty
                                        // packageName. That choice feeds the request version
                                        // chosen below.
                                        if (!TextUtils.isEmpty(firstDetails.b.optString("packageName"))) {
                                            bundle.putString("skuPackageName", firstDetails.b.optString("packageName"));
                                            hasSkuPackageName = true;
                                        } else {
                                            hasSkuPackageName = false;
                                        }
                                        if (!TextUtils.isEmpty((String) null)) {
                                            bundle.putString("accountName", (String) null);
                                        }
                                        // When the activity was started with a non-empty
                                        // PROXY_PACKAGE extra, that package name and its installed
                                        // versionName are forwarded. A package that is not
                                        // installed records the text package not found instead of
                                        // failing the launch.
                                        Intent launchIntent = activity.getIntent();
                                        if (launchIntent == null) {
                                            int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                                        } else if (!TextUtils.isEmpty(launchIntent.getStringExtra("PROXY_PACKAGE"))) {
                                            String stringExtra = launchIntent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", stringExtra);
                                            try {
                                                bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException ignored) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // The first matching condition sets the version. It is 17
                                        // when flag p is set and products exist, else 15 when flag
                                        // n is set and a package name was added. Otherwise it is 9
                                        // with flag l and 6 without. For example, p false, n true
                                        // and no package name gives 9 when l is set.
                                        int requestVersion = billingClient.p && !flowProducts.isEmpty() ? 17 : billingClient.n && hasSkuPackageName ? 15 : billingClient.l ? 9 : 6;
                                        callable = new z1.r(billingClient, requestVersion, productId, productType, flowParams, bundle);
                                    } else {
                                        callable = new z1.q_2(billingClient, productId, productType, 2);
                                    }
                                    // The callable is handed to billingClient.f with a 5000 ms
                                    // limit. get() then blocks this thread for up to the same 5000
                                    // ms waiting for the response bundle.
                                    Future future = billingClient.f(callable, 5000L, null, handler);
                                    try {
                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = com.google.android.gms.internal.play_billing.p_2.a(response, "BillingClient");
                                        String debugMessage = com.google.android.gms.internal.play_billing.p_2.c(response, "BillingClient");
                                        // A non-zero response code is turned into a result that
                                        // carries the code and the debug message. It is logged
                                        // with code 3 and posted to the client's handler, and the
                                        // break skips the shared logging so it is not reported
                                        // twice.
                                        if (responseCode != 0) {
                                            z1.f_2 resultBuilder = z1.f_2.b();
                                            resultBuilder.b = responseCode;
                                            resultBuilder.c = debugMessage;
                                            z1.f_2 errorResult = resultBuilder.a();
                                            billingClient.f.m(i5.b_2.J(3, 2, errorResult));
                                            // Thread.interrupted() also clears the thread's
                                            // interrupt flag. The result is posted only if the
                                            // thread was not interrupted.
                                            if (!Thread.interrupted()) {
                                                billingClient.c.post(new androidx.appcompat.widget.j_2(billingClient, errorResult, 15));
                                            }
                                            break launch;
                                        }
                                        // On success, the returned BUY_INTENT PendingIntent is
                                        // wrapped in an intent for ProxyBillingActivity and
                                        // started from the manager's activity.
                                        Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                        buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                        activity.startActivity(buyIntent);
                                    } catch (TimeoutException | CancellationException e) {
                                        int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                                        logger = billingClient.f;
                                        billingResult = z1.n_2.k;
                                        failureCode = 4;
                                        break request;
                                    } catch (Exception e) {
                                        int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                                        logger = billingClient.f;
                                        billingResult = z1.n_2.j;
                                        failureCode = 5;
                                        break request;
                                    }
                                    z1.f_2 okResult = z1.n_2.a;
                                    break launch;
                                }
                                event = i5.b_2.J(failureCode, 2, billingResult);
                            } else {
                                int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                                logger = billingClient.f;
                                billingResult = z1.n_2.o;
                                event = i5.b_2.J(20, 2, billingResult);
                            }
                        }
                    }
                    // Each failure that reaches this point is logged once. Unless the thread was
                    // interrupted, it is also posted with its result to the client's handler c.
                    logger.m(event);
                    if (!Thread.interrupted()) {
                        billingClient.c.post(new androidx.appcompat.widget.j_2(billingClient, billingResult, 15));
                    }
                }
                // resume() runs after every path that does not throw, including the early failures
                // and a purchase screen that was started.
                billingManager.resume();
                return;
            }
            case 17: {
                // Consumes the purchase identified by the given token.
                BillingManager billingManager2 = (BillingManager) this.target;
                String purchaseToken = (String) this.payload;
                int managerCode = BillingManager.errorCode;
                billingManager2.getClass();
                // A null token skips every client call and throws IllegalArgumentException at the
                // end of the case. An empty token passes this test and is reported through the
                // callback instead.
                if (purchaseToken != null) {
                    c3.d_2 consumeParams = new c3.d_2(0);
                    consumeParams.a = purchaseToken;
                    z1.a_2 billingClient2 = billingManager2.billingClient;
                    ConsumeCallback consumeCallback = new ConsumeCallback(billingManager2);
                    // The checks run in a fixed order: readiness, empty token, then client flag l.
                    // The first check that fails logs its code (2, 26 or 27) and calls the
                    // callback with the matching result, without sending a request.
                    if (!billingClient2.b()) {
                        o3_2 logger = billingClient2.f;
                        z1.f_2 notReadyResult = z1.n_2.j;
                        logger.m(i5.b_2.J(notReadyReason, 3, notReadyResult));
                        consumeCallback.a(notReadyResult);
                    } else if (TextUtils.isEmpty(consumeParams.a)) {
                        int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                        o3_2 logger = billingClient2.f;
                        z1.f_2 emptyTokenResult = z1.n_2.g;
                        logger.m(i5.b_2.J(26, 3, emptyTokenResult));
                        consumeCallback.a(emptyTokenResult);
                    } else if (!billingClient2.l) {
                        o3_2 logger = billingClient2.f;
                        z1.f_2 unsupportedResult = z1.n_2.b;
                        logger.m(i5.b_2.J(27, 3, unsupportedResult));
                        consumeCallback.a(unsupportedResult);
                    } else if (billingClient2.f(new z1.q_2(billingClient2, consumeParams, consumeCallback, 1), 30000L, new androidx.appcompat.widget.j_2(billingClient2, consumeCallback, 12), billingClient2.c()) == null) {
                        z1.f_2 failedResult = billingClient2.d();
                        billingClient2.f.m(i5.b_2.J(25, 3, failedResult));
                        consumeCallback.a(failedResult);
                    }
                    // resume() follows every path here that does not throw, whether the consume
                    // went ahead or failed early.
                    billingManager2.resume();
                    return;
                }
                throw new IllegalArgumentException("Purchase token must be set");
            }
            case 18: {
                Activity activity = (Activity) this.target;
                LastImageCallback imageCallback = (LastImageCallback) this.payload;
                // From Android Q on, the external volume URI is fetched by name. Earlier versions
                // use the EXTERNAL_CONTENT_URI constant, which is also the base for the id
                // appended below.
                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] projection = {"_id"};
                // The selection matches images whose bucket display name is LIKE the app_name
                // string. With no wildcard in that argument, the whole name has to match.
                String[] selectionArgs = {ContextManager.getAppContext().getString(R.string.app_name)};
                Cursor cursor = activity.getContentResolver().query(uri, projection, "bucket_display_name like ? ", selectionArgs, null);
                // No sort order is passed, so the last row is whichever row the provider returns
                // last. An empty result posts UiStepRunnable kind 18 instead of a URI.
                if (cursor.moveToLast()) {
                    Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                    // The callback runs on the UI thread through a new TaskRunner of kind 21,
                    // which calls onLastImage with the content URI.
                    activity.runOnUiThread(new TaskRunner(imageCallback, 21, withAppendedId));
                } else {
                    activity.runOnUiThread(new androidx.activity.UiStepRunnable(imageCallback, 18));
                }
                // The cursor is closed only after the needed value has been read, because the
                // posted runnable holds the copied URI and not the cursor.
                cursor.close();
                return;
            }
            case 19: {
                Activity activity = (Activity) this.target;
                com.applovin.exoplayer2.a.TaskResultListener nameCallback = (com.applovin.exoplayer2.a.TaskResultListener) this.payload;
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] projection = {"_display_name"};
                String[] selectionArgs = {ContextManager.getAppContext().getString(R.string.app_name)};
                Cursor cursor = activity.getContentResolver().query(uri, projection, "bucket_display_name like ? ", selectionArgs, null);
                // This uses the same query pattern to fetch the display name. A match posts kind
                // 20 with the name, which calls openPicture, and no match posts UiStepRunnable
                // kind 17.
                activity.runOnUiThread(cursor.moveToLast() ? new TaskRunner(nameCallback, 20, cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))) : new androidx.activity.UiStepRunnable(nameCallback, 17));
                cursor.close();
                return;
            }
            // Kinds 20 and 21 are the UI-thread halves of kinds 19 and 18, called with the values
            // those query kinds read.
            case 20:
                ((com.applovin.exoplayer2.a.TaskResultListener) this.target).openPicture((String) this.payload);
                return;
            case 21:
                ((LastImageCallback) this.target).onLastImage((Uri) this.payload);
                return;
            case 22: {
                FlashActivity flashActivity = (FlashActivity) this.target;
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.payload;
                flashActivity.getClass();
                // The holder is kept in the static AdDeletionConfig.surfaceHolder field rather
                // than in the intent. Only the isCameraBack flag is sent as an extra.
                AdDeletionConfig.surfaceHolder = surfaceHolder;
                Intent intent4 = new Intent(flashActivity, FlashService.class);
                // requireNonNull throws NullPointerException when intentExtras is null, which
                // stops the case before the service is started.
                Objects.requireNonNull(flashActivity.intentExtras);
                intent4.putExtra("flash_service_cameraid_tag", flashActivity.isCameraBack);
                app.compat.ServiceStarter.startForegroundService(flashActivity, intent4);
                // A main-looper handler runs UiStepRunnable kind 20 on the activity 2000 ms later,
                // on the main thread whichever thread ran this task.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.UiStepRunnable(flashActivity, 20), 2000L);
                return;
            }
            default: {
                TextShowActivity textShowActivity = (TextShowActivity) this.target;
                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) this.payload;
                textShowActivity.getClass();
                // Sizes grow in steps of 250 pixels of seek-bar width. With width 1000, 1000/250+1
                // is 5, so width is 15 and width2 is 15/7 = 2 by integer division. That gives an
                // inset of 17, a gradient from 0 to 983 and a 35 by 35 thumb. Since getWidth() is
                // read, at width 0 the step is 1, giving an inset of 3 and a gradient ending at
                // -3.
                int width = (appCompatSeekBar.getWidth() / 250 + 1) * 3;
                int width2 = ((appCompatSeekBar.getWidth() / 250 + 1) * 3) / 7;
                // The gradient runs left to right through the eight listed colours at even spacing
                // because the positions array is null. CLAMP repeats the edge colours beyond
                // either end.
                LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, appCompatSeekBar.getWidth() - (width + width2), 0.0f, new int[]{Color.BLACK, Color.BLUE, Color.GREEN, Color.CYAN, Color.RED, Color.MAGENTA, Color.YELLOW, Color.WHITE}, null, Shader.TileMode.CLAMP);
                Paint paint = new Paint();
                paint.setShader(linearGradient);
                // The same inset is used as the left and right padding and is passed to
                // ThumbRectDrawable, so both use the same horizontal offset.
                appCompatSeekBar.setPadding(width + width2, 0, width + width2, 0);
                textShowActivity.progressDrawable = new ThumbRectDrawable(appCompatSeekBar, width + width2, paint);
                textShowActivity.thumbDrawable.setIntrinsicHeight((appCompatSeekBar.getWidth() / 250 + 1) * 7);
                textShowActivity.thumbDrawable.setIntrinsicWidth((appCompatSeekBar.getWidth() / 250 + 1) * 7);
                // The drawables are stored in the activity's fields before being set on the seek
                // bar, so the activity keeps references to the instances in use.
                appCompatSeekBar.setThumb(textShowActivity.thumbDrawable);
                appCompatSeekBar.setProgressDrawable(textShowActivity.progressDrawable);
                return;
            }
        }
    }
}
