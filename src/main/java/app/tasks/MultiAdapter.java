/*
 * Serves many unrelated callback and helper roles from one class, with the role picked by the kind
 * code and the object held in target. Constructors set kind and target. Each interface method then
 * casts target to the type its role expects, so calling a method meant for another role fails at
 * the cast. onReady and onError switch on kind to drive the flash service, the flasher screen, the
 * sound-light screen or the intro preview. The Bundle-backed helpers read notification data,
 * falling back from gcm.n. keys to gcm.notification. keys.
 */
package app.tasks;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import androidx.appcompat.widget.c1_2;

import app.util.a4_2;
import app.util.a6_2;
import app.util.g3_2;
import app.util.w5_2;

import app.ads.AdDeletionConfig;
import app.onboarding.IntroPreviewFragment;
import flash.camera.FlashCallback;
import flash.camera.PreviewListener;
import dialog.ChoiceListener;

import com.google.android.gms.internal.ads.ey0;
import com.google.android.gms.internal.ads.vy0;
import com.google.android.gms.internal.ads.y9;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;

import quavotro.flashlight.R;
import quavotro.flashlight.appwidgwts.LEDAppWidget;
import quavotro.flashlight.manager.ContextManager;
import quavotro.flashlight.services.FlashService;
import quavotro.flashlight.ui.activities.FlasherActivity;
import quavotro.flashlight.ui.activities.SoundLightActivity;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

import k0.g2_2;
import k0.t1_2;
import k0.u1_2;
import k0.w1_2;
import k0.x1_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every role's interface so one instance can be handed to any of those APIs; only the
 * methods matching the role it was built for work with its target.
 */
public class MultiAdapter implements k0.w_2, c1_2, c0.r, f2.b_2, ey0, com.google.android.gms.common.api.internal.j_2, Continuation, y3.a0_2, a6_2, m4.a_2, e6.b_2, f6.a_2, FlashCallback, ChoiceListener, PreviewListener {
    /**
     * Role selector read by onReady and onError: 20 is the flash service, 21 the flasher activity
     * and 23 the sound-light activity, while any other value falls to the intro preview in
     * onReady.
     */
    public int kind;
    /**
     * Object each role method casts to its own expected type; c(...) replaces it with a handler.
     */
    public Object target;

    /**
     * The second argument is ignored and target stays null until c(...) assigns it.
     */
    public MultiAdapter(int kind, int unused) {
        this.kind = kind;
    }

    // constructor for SideSheetBehavior
    public MultiAdapter(SideSheetBehavior sideSheetBehavior) {
        this.kind = 17;
        target = sideSheetBehavior;
    }

    public MultiAdapter(MaterialButtonToggleGroup selectionManager) {
        this(selectionManager, 16);
    }

    public MultiAdapter(a4_2 appInfo) {
        kind = 14;
        target = appInfo;
    }

    /**
     * The argument is not stored; target starts as an empty ArrayDeque.
     */
    public MultiAdapter(n3_2 componentContainer) {
        kind = 1;
        target = new ArrayDeque<>();
    }

    /**
     * Copies the bundle so later puts or removes on the caller's bundle do not reach the lookup
     * helpers.
     */
    public MultiAdapter(Bundle bundle) {
        kind = 19;
        target = new Bundle(bundle);
    }

    /**
     * General constructor for roles that need only a kind code and a target.
     */
    public MultiAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Subtracts fields l and n from the sheet width m and clamps at zero; e.g. m=300, l=20, n=16
     * gives 264, while m=30 with the same l and n gives 0.
     */
    public final int getInsetWidth () {
        return Math.max(0, getMaxSheetWidth() - ((SideSheetBehavior)target).l - ((SideSheetBehavior)target).n);
    }

    public final int getMaxSheetWidth () {
        return ((SideSheetBehavior)target).m;
    }

    /**
     * True only when field d is empty and the logger's tag allows DEBUG logging; a non-empty d
     * always gives false.
     */
    public final boolean isAppIdMissing() {
        if (TextUtils.isEmpty(((a4_2) target).d)) {
            g3_2 logger = ((a4_2) target).k;
            a4_2.g(logger);
            return Log.isLoggable(logger.x(), Log.DEBUG);
        }
        return false;
    }

    @Override
    public final void f(Bundle bundle, String event) {
        // Serializes the bundle and event name to JSON, prefixes the text with $A$: and queues a
        // task carrying the milliseconds elapsed since core.d. A JSON failure drops the event
        // silently, and a null client does nothing.
        g6.m_2 client = (g6.m_2) target;

        if (client != null) {
            try {
                String message = "$A$:" + toJsonEvent(bundle, event);
                g6.o_2 core = client.a;
                long elapsed = System.currentTimeMillis() - core.d;
                g6.l_2 controller = core.g;
                g6.j_2 logTask = new g6.j_2(controller, elapsed, message);
                controller.e.n(logTask);
            } catch (JSONException ignored) {}
        }
    }

    /**
     * Only on Android 10 and later opens the overlay-permission settings for this package; on
     * older versions accepting does nothing.
     */
    @Override
    public final void onAccept() {
        String packageName;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Context appContext = ContextManager.getAppContext();
            Objects.requireNonNull(appContext);
            packageName = appContext.getPackageName();

            // this intent leads to the overlay permission activity. Started from the app context,
            // it needs a new task.
            android.content.Intent intent = new android.content.Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", android.net.Uri.parse("package:" + packageName));
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextManager.getAppContext().startActivity(intent);
        }
    }

    @Override
    public final void i(k3.i_2 client, Object completionSource) {
        // Any throwable, checked ones included, is rethrown through sneakyThrow, and the
        // completion source gets its null result only after the transaction was sent.
        try {
            Parcelable request = (k3.n_2) target;
            k3.e_2 remoteClient = (m3.d_2) client;
            TaskCompletionSource source = (TaskCompletionSource) completionSource;
            y9 service = (m3.a_2) remoteClient.p();
            Parcel parcel = Parcel.obtain();
            // The interface token goes first so the receiving side can check the descriptor before
            // it reads the request.
            parcel.writeInterfaceToken(service.e);
            // a null request is written as a 0 marker, otherwise 1 followed by its data
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // one-way binder call
                service.d.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycles the parcel even when transact throws.
                parcel.recycle();
            }
            source.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final vy0 j_4() {
        c3.b_2 ad = (c3.b_2) target;
        return (vy0) ad.T3(ad.e, null, "BANNER", null, null).c.a();
    }

    // Re-applies the insets with the top inset replaced by the delegate's value.
    @Override
    public final g2_2 h(View v, g2_2 insets) {
        j0_2 delegate = (j0_2) target;

        // e() is read as the current top inset and compared with the delegate's value; when they
        // are equal, the original insets object is kept.
        int oldTop = insets.e();
        int newTop = delegate.L(insets, null);
        if (oldTop != newTop) {
            int l = insets.c();
            int r = insets.d();
            int b = insets.b();
            x1_2 builder;
            // Picks the builder variant for the running platform level, checking the newest level
            // first so the first match wins.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                builder =
                    new w1_2(insets);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                builder =
                    new u1_2(insets);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                builder = new t1_2(insets);
            } else {
                builder = new x1_2(insets);
            }
            builder.g(c0.g_2.b(l, newTop, r, b));
            insets = builder.b();
        }

        // Lets the view apply the platform insets itself; only a changed result is wrapped back
        // into a g2_2 for the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WindowInsets oldWindowInsets = insets.g();
            if (oldWindowInsets != null) {
                WindowInsets editedInsets = v.onApplyWindowInsets(oldWindowInsets);
                if (! editedInsets.equals(oldWindowInsets)) {
                    insets = g2_2.h(v, editedInsets);
                }
            }
        }
        return insets;
    }

    @Override
    public final int k(Object font) {
        return ((h0.h_2)font).c;
    }

    @Override
    public final boolean l(Object font) {
        return ((h0.h_2)font).d;
    }

    @Override
    public final void onReady() {
        switch (kind) {
            case 20:
                FlashService service = (FlashService) this.target;
                // Turns the torch on before switching the widget image to the on shape, then
                // pushes only the changed views to every widget instance of LEDAppWidget.
                service.camera2Controller.turnOn();
                android.widget.RemoteViews toFlashOnToggle = service.widgetViews;
                toFlashOnToggle.setImageViewResource(R.id.btn_widget, R.drawable.shape_btn_widget_on);
                android.appwidget.AppWidgetManager toFlashOnManager = service.widgetManager;
                ComponentName toFlashOnComponent = new ComponentName(service, LEDAppWidget.class);
                toFlashOnManager.partiallyUpdateAppWidget(toFlashOnManager.getAppWidgetIds(toFlashOnComponent), service.widgetViews);
                // The service stops itself right after turning the flash on and updating the
                // widget, unless AdDeletionConfig.torchOn is set.
                if (!AdDeletionConfig.torchOn) {
                    service.stopSelf();
                } else {
                    // The main screen was told while the camera opened; it shows the torch on now.
                    service.sendBroadcast(new android.content.Intent("update_main_ui_tag"));
                }
                break;
            case 21:
                ((FlasherActivity) this.target).flashController.scheduleRunnable();
                break;
            case 23:
                ((SoundLightActivity) target).animator.start();
                ((SoundLightActivity) target).soundHelper.startListening();
                ((SoundLightActivity) target).soundController.start();
                ((SoundLightActivity)target).statusText.setText(((SoundLightActivity) this.target).getResources().getString(R.string.soundlightsensitivity) + " " + (((SoundLightActivity)target).sensitivitySeekBar.getProgress() + 1));

                // Checks the toggle only when it is off, so an already checked toggle is not set
                // again.
                if (!((SoundLightActivity)target).soundToggle.isChecked()) {
                    ((SoundLightActivity)target).soundToggle.setChecked(true);
                }
                break;
            default:
                ((IntroPreviewFragment) target).torch.turnOn();
                break;
        }
    }

    @Override
    public final void g(String appName, Bundle g6Data) {
        // An empty app name only logs an error, and only when the app info exists; a non-empty
        // name is handed on as a j.g_2 task through n().q.
        if (TextUtils.isEmpty(appName)) {
            a4_2 appInfo = ((w5_2)target).n;
            if (appInfo != null) {
                g3_2 logger = appInfo.k;
                a4_2.g(logger);
                logger.h.b("_err", "AppId not known when logging event");
            }
        } else {
            w5_2 measurement = (w5_2) target;
            measurement.n().q(
                    new j.g_2(this, appName, g6Data)
            );
        }
    }

    @Override
    public final void onError() {
        // Kind 20 stops the service and kind 21 unchecks the flash toggle; other kinds ignore the
        // error.
        switch (kind) {
            case 20:
                ((FlashService) target).stopSelf();
                break;
            case 21:
                ((FlasherActivity) target).flashToggle.setChecked(false);
                break;
        }
    }

    @Override
    public final void onDecline() {}

    @Override
    public final void c(g6.m_2 handler) {
        target = handler;
    }

    @Override
    public void onError(int code) {}

    @Override
    public void onRetry(int code) {}

    @Override
    public final Object a() {
        // Builds a new y3.n_2 around the provider's Application on each call.
        y3.b0_2 applicationProvider = (y3.b0_2) target;
        Application app = (Application) applicationProvider.a();
        return new y3.n_2(app);
    }

    @Override
    public final Object get() {
        // Throws NullPointerException rather than returning a null package name.
        String packageName = ((Context) ((javax.inject.Provider) target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public final Object then(Task task) {
        u3.i_2 appSetClient = (u3.i_2) target;
        // Only failed, non-cancelled tasks with a j3.d_2 exception are changed. Codes 43001,
        // 43002, 43003 and 17 retry through client b, codes 43000 and 15 become a plain exception
        // with a readable message, and every other task passes through unchanged.
        if (! task.isSuccessful() && ! task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof j3.d_2) {
                int statusCode = ((j3.d_2) exception).c.d;
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    task = appSetClient.b.getAppSetIdInfo();
                } else {
                    Exception error = null;
                    if (statusCode == 43000) {
                        error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else if (statusCode == 15) {
                        error = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }

                    if (error != null) {
                        task = Tasks.forException(error);
                    }
                }
            }
        }
        return task;
    }

    public final boolean getBooleanValue(String key) {
        String bundleString = getBundleString(key);
        // Accepts "1" or "true" in any letter case; a missing key gives null, which parses as
        // false.
        return "1".equals(bundleString) || Boolean.parseBoolean(bundleString);
    }

    /**
     * Returns null for a missing, empty or non-numeric value; e.g. "12" gives 12 and "1a" gives
     * null.
     */
    public final Integer getIntegerValue(String key) {
        String bundleString = getBundleString(key);
        Integer i = null;
        if (! TextUtils.isEmpty(bundleString)) {
            try {
                i = Integer.parseInt(bundleString);
            } catch (NumberFormatException e) {
                stripPrefix(key);
            }
        }
        return i;
    }

    /**
     * Returns null when the value is missing, empty or not a JSON array.
     */
    public final JSONArray getJsonArrayValue(String key) {
        String bundleString = getBundleString(key);

        org.json.JSONArray json = null;
        if (! TextUtils.isEmpty(bundleString)) {
            try {
                json = new org.json.JSONArray(bundleString);
            } catch (org.json.JSONException e) {
                stripPrefix(key);
            }
        }
        return json;
    }

    /**
     * A literal value under key wins. Otherwise key_loc_key names a string resource, formatted
     * with key_loc_args when present. The result is null when neither key exists, the resource
     * name is unknown or the arguments do not fit the format.
     */
    public final String getLocalizedMessage(Resources resources, String packageName, String key) {
        String bundleString = getBundleString(key);

        String format = null;
        if (! TextUtils.isEmpty(bundleString)) {
            format = bundleString;
        } else {
            bundleString = getBundleString(key.concat("_loc_key"));
            if (! TextUtils.isEmpty(bundleString)) {
                int identifier = resources.getIdentifier(bundleString, "string", packageName);
                if (identifier == 0) {
                    stripPrefix(key.concat("_loc_key"));
                } else {
                    JSONArray jsonArrayValue = getJsonArrayValue(key.concat("_loc_args"));

                    String[] strings;
                    if (jsonArrayValue == null) {
                        strings = null;
                    } else {
                        int length = jsonArrayValue.length();
                        strings = new String[length];
                        for (int i = 0; i < length; i++) {
                            // optString turns each element into text, so numbers in the argument
                            // array become their string form.
                            strings[i] = jsonArrayValue.optString(i);
                        }
                    }

                    if (strings == null) {
                        format = resources.getString(identifier);
                    } else {
                        try {
                            format = resources.getString(identifier, strings);
                        } catch (java.util.MissingFormatArgumentException e) {
                            stripPrefix(key);
                            Arrays.toString(strings);
                        }
                    }
                }
            }
        }
        return format;
    }

    /**
     * Tries the key as given, then the key with gcm.n. rewritten to gcm.notification.; e.g. if
     * gcm.n.title is absent but gcm.notification.title exists, the latter is read. When neither
     * exists, the original key is read and gives null.
     */
    public final String getBundleString(String key) {
        Bundle bundle = (Bundle) target;
        String s;
        String s1;

        if (bundle.containsKey(key)) {
            s1 = key;
        } else {
            String s2 = "gcm.n.";
            s = "gcm.notification.";
            if (!key.startsWith(s2)) {
                s1 = key;
            } else {
                s1 = key.replace(s2, s);
            }
            if (!((Bundle)target).containsKey(s1)) {
                s1 = key;
            }
        }
        return bundle.getString(s1);
    }

    /**
     * Copies the whole bundle and removes every key that neither starts with google.c.a. nor
     * equals from. The loop walks target's keys, so removals from the copy do not disturb the
     * iteration.
     */
    public final Bundle getFilteredExtras() {
        Bundle bundle = new Bundle((Bundle) target);
        // keep only the "google.c.a." keys and "from"
        for (String next : ((Bundle)target).keySet()) {
            String concat = "google.c.a.";
            int j = next.startsWith(concat) || next.equals("from") ? 1 : 0;
            if (j == 0) {
                bundle.remove(next);
            }
        }
        return bundle;
    }

    /**
     * True when gcm.n.e or its gcm.notification.e form holds exactly "1".
     */
    public static boolean isCollapsibleNotification(Bundle bundle) {
        if (! "1".equals(bundle.getString("gcm.n.e"))) {
            String s = "gcm.n.e";
            s = s.replace("gcm.n.", "gcm.notification.");
            if (! "1".equals(bundle.getString(s))) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Produces {"name": eventName, "parameters": {...}} with each bundle value under its own key;
     * put throws JSONException for a non-finite double, so callers must handle it.
     */
    public static String toJsonEvent(Bundle bundle, String eventName) throws JSONException {
        JSONObject eventJson = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        Set<String> keySet = bundle.keySet();

        for (String key : keySet) {
            paramsJson.put(key, bundle.get(key));
        }
        eventJson.put("name", eventName);
        eventJson.put("parameters", paramsJson);
        return eventJson.toString();
    }

    public static void stripPrefix(String prop) {
        String key = "gcm.n.";
        if (prop.startsWith(key)) {
            prop.substring(key.length());
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so a checked throwable leaves without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
