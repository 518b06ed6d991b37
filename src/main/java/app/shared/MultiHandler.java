/*
 * Bundles many unrelated callbacks into one class, with the integer kind chosen at construction
 * and the type of the object in target deciding which branch a shared method takes. Every method
 * casts target to the type it expects, so a handler must be built with the target type and kind
 * that match the methods later called on it, or a ClassCastException follows. Some methods read
 * from the object graph of target, such as the session methods and the logger, while others change
 * UI objects. startSession and startSessionIfForeground both end in beginSession, and other
 * methods stand alone. Byte reads share the position of one big-endian ByteBuffer, so they consume
 * bytes in call order.
 */
package app.shared;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipDescription;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.m_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.a4_2;
import app.util.e3_2;
import app.util.p5_2;
import app.util.v3_2;
import app.util.y2_2;

import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.v9;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.tasks.j0_2;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.FlasherActivity;
import quavotro.flashlight.ui.activities.ShakeLightActivity;

import g6.x_2;

import j.b0_2;
import j.i0_2;
import j.o_2;

import flash.camera.FlashCallback;
import flash.camera.PreviewListener;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import k0.g2_2;
import k0.w_2;

import n1.k_2;

import u2.r;

import y3.a0_2;

/*
 * Multi-purpose callback; what each method does depends on {@link #kind} and the type of {@link #target}.
 */
public final class MultiHandler implements b0_2, w_2, k3.d_2, a0_2, y4.a_2, tasks.SuccessListener, FlashCallback, PreviewListener {

    /**
     * Volatile so that a write from one thread is visible to readers on other threads without
     * locking.
     */
    public static volatile MultiHandler sharedInstance;
    /**
     * Final selector read by h, d, k, onError and onReady to choose a branch, and by the
     * one-argument constructor to choose the initial target.
     */
    public final int kind;
    /**
     * Untyped and mutable, its real type set by the constructor used; each method casts it and
     * fails if it holds something else.
     */
    public Object target;

    /**
     * Kind 8 starts with an empty HashMap, kind 10 with null and any other kind with an empty
     * HashSet, so snapshotSet only works on kinds other than 8 and 10 unless target is replaced.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        if (kind == 8) {
            target = new HashMap<>();
        } else if (kind == 10) {
            target = null;
        } else {
            target = new HashSet<>();
        }
    }

    /**
     * Stores target as given with no type check; the mismatch, if any, surfaces later at the first
     * cast.
     */
    public MultiHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 9 and leaves target null.
     */
    public MultiHandler(n3_2 event) {
        kind = 9;
    }

    /**
     * On API level N_MR1 (25) and above the three arguments go to n0.d_2; below it they go to the
     * androidx class along with the extra arguments 5 and 0.
     */
    public MultiHandler(Uri cardContentUri, ClipDescription cardDescription, Uri linkUri) {
        kind = 6;
        target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ?
                new n0.d_2(cardContentUri, cardDescription, linkUri)
                : new androidx.activity.result.d_2(cardContentUri, cardDescription, linkUri, 5, 0);
    }

    /**
     * Sets big-endian order on the shared buffer, so readUnsignedInt reads the bytes 00 00 01 02
     * as 258.
     */
    public MultiHandler(ByteBuffer buffer) {
        kind = 7;
        target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Records the start time, logs the elapsed-realtime clock, stores a seconds-based "_sid",
     * clears the m flag and logs an "_s" event, returning early when c.b() is false. It may also
     * log "_ssr" when the y2_2.e0 check passes and a stored string is non-empty.
     */
    public final void beginSession(long timeStamp, boolean paused) {
        ((p5_2) target).f();
        if (!((a4_2)((p5_2) target).c).b()) return;
        a4_2.e(((a4_2)((p5_2) target).c).j);
        ((a4_2)((p5_2) target).c).j.p.b(timeStamp);

        ((a4_2)((p5_2) target).c).p.getClass();
        long sessionMeasurementTime1 = SystemClock.elapsedRealtime();
        a4_2.g(((a4_2)((p5_2) target).c).k);
        ((a4_2)((p5_2) target).c).k.p.b(Long.valueOf(sessionMeasurementTime1), "Session started, time");

        // Milliseconds to whole seconds by integer division, so 12,345,678 ms becomes 12,345.
        Long sessionStartTime = Long.valueOf(timeStamp / 1000L);
        a4_2.f(((a4_2)((p5_2) target).c).r);
        ((a4_2)((p5_2) target).c).r.A(timeStamp, sessionStartTime, "auto", "_sid");
        a4_2.e(((a4_2)((p5_2) target).c).j);
        ((a4_2)((p5_2) target).c).j.q.b(sessionStartTime.longValue());
        a4_2.e(((a4_2)((p5_2) target).c).j);
        ((a4_2)((p5_2) target).c).j.m.a(false);

        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionStartTime.longValue());
        boolean firebase = ((a4_2)((p5_2) target).c).i.q(null, y2_2.b0);
        // "_aib" is added only when the y2_2.b0 check passes and the caller passed true for
        // paused; otherwise the bundle holds "_sid" alone.
        if (firebase && paused) bundle.putLong("_aib", 1L);
        a4_2.f(((a4_2)((p5_2) target).c).r);
        ((a4_2)((p5_2) target).c).r.q(timeStamp, bundle, "auto", "_s");
        ((t7_2) s7_2.d.c.j()).getClass();
        if (((a4_2)((p5_2) target).c).i.q(null, y2_2.e0)) {
            a4_2.e(((a4_2)((p5_2) target).c).j);
            String string = ((a4_2)((p5_2) target).c).j.v.a();
            if (!TextUtils.isEmpty(string)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", string);
                a4_2.f(((a4_2)((p5_2) target).c).r);
                ((a4_2)((p5_2) target).c).r.q(timeStamp, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Sets the m flag when j.s accepts the timestamp and stores the timestamp either way, then
     * calls beginSession only if the flag is set.
     */
    public final void startSession(long timeStamp, boolean firebase) {
        ((p5_2) target).f();
        ((p5_2) target).j();
        a4_2.e(((a4_2)((p5_2) target).c).j);
        if (((a4_2)((p5_2) target).c).j.s(timeStamp)) {
            a4_2.e(((a4_2)((p5_2) target).c).j);
            ((a4_2)((p5_2) target).c).j.m.a(true);
            v9.b();
            // Calls o().p() only under the y2_2.k0 check, and only on the branch where j.s
            // accepted the timestamp.
            if (((a4_2)((p5_2) target).c).i.q(null, y2_2.k0)) ((a4_2)((p5_2) target).c).o().p();
        }
        a4_2.e(((a4_2)((p5_2) target).c).j);
        ((a4_2)((p5_2) target).c).j.p.b(timeStamp);
        a4_2.e(((a4_2)((p5_2) target).c).j);
        // The flag may also be true from an earlier call whose session never began, so
        // beginSession can run here even when j.s returned false this time.
        if (((a4_2)((p5_2) target).c).j.m.b()) beginSession(timeStamp, firebase);
    }

    /**
     * Uses the wall clock in place of a caller timestamp, and begins a session only when j.s
     * accepts that time and the process importance is foreground.
     */
    public final void startSessionIfForeground() {
        ((p5_2) target).f();
        a4_2.e(((a4_2)((p5_2) target).c).j);
        ((a4_2)((p5_2) target).c).p.getClass();
        if (((a4_2)((p5_2) target).c).j.s(System.currentTimeMillis())) {
            a4_2.e(((a4_2)((p5_2) target).c).j);
            ((a4_2)((p5_2) target).c).j.m.a(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            // Fills processInfo with the state of this process; getMyMemoryState writes into the
            // object passed in, so it must be created first.
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                a4_2.g(((a4_2)((p5_2) target).c).k);
                ((a4_2)((p5_2) target).c).k.p.a("Detected application was in foreground");
                ((a4_2)((p5_2) target).c).p.getClass();
                // Passes false for paused, so no "_aib" value is added by this path.
                beginSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * Picks one logger of c.k by type; types 2 and 5 choose among three loggers by the two flags,
     * with bundle taking priority over string. Unknown types fall back to k.n.
     */
    public final void logMessage(int type, String value, List args, boolean bundle, boolean string) {
        e3_2 logger;
        a4_2.g(((a4_2)((v3_2) target).c).k);
        switch (type) {
            case 1:
                logger = ((a4_2)((v3_2) target).c).k.o;
                break;
            case 2:
                if (bundle) logger = ((a4_2)((v3_2) target).c).k.i;
                else if (!string) logger = ((a4_2)((v3_2) target).c).k.j;
                else logger  = ((a4_2)((v3_2) target).c).k.h;
                break;
            case 4:
                logger = ((a4_2)((v3_2) target).c).k.p;
                break;
            case 5:
                if (bundle) logger = ((a4_2)((v3_2) target).c).k.l;
                else if (!string) logger = ((a4_2)((v3_2) target).c).k.m;
                else logger  = ((a4_2)((v3_2) target).c).k.k;
                break;
            default:
                logger = ((a4_2)((v3_2) target).c).k.n;
                break;
        }
        // One to three args go to b, c or d; zero or more than three go to a with value alone, so
        // four args log only the value.
        int argCount = args.size();
        if (argCount == 1) {
            logger.b(args.get(0), value);
        } else if (argCount == 2) {
            logger.c(args.get(0), value, args.get(1));
        } else if (argCount == 3) {
            logger.d(args.get(0), value, args.get(1), args.get(2));
        } else {
            logger.a(value);
        }
    }

    // Encodes the text as Morse-like digits: 1 dot, 2 dash, 0 between signs, 3 after the last sign
    public final String encodeInput() {
        // Input is upper-cased first so lower-case Latin letters match their cases. Unmapped
        // characters such as spaces add nothing, so "E T" and "ET" both give "1323". "SOS" gives
        // "101013202023101013".
        // The root locale keeps "i" as "I"; under Turkish it would become an unmapped dotted I.
        String text = ((EditText) target).getText().toString().toUpperCase(java.util.Locale.ROOT);
        StringBuilder stringBuilder = new StringBuilder();
        // Empty input returns an empty string without entering the loop.
        if (text.isEmpty()) return stringBuilder.toString();
        for (int i = 0; i < text.length(); i++) {
            String characterCode;
            switch (text.charAt(i)) {
                case '1':
                    // Digits use five signs each, so each code is ten characters long, the last
                    // sign followed by 3.
                    characterCode = "1020202023";
                    break;
                case '2':
                    characterCode = "1010202023";
                    break;
                case '3':
                    characterCode = "1010102023";
                    break;
                case '4':
                    characterCode = "1010101023";
                    break;
                case '5':
                    characterCode = "1010101013";
                    break;
                case '6':
                    characterCode = "2010101013";
                    break;
                case '7':
                    characterCode = "2020101013";
                    break;
                case '8':
                    characterCode = "2020201013";
                    break;
                case '9':
                    characterCode = "2020202013";
                    break;
                case '0':
                    characterCode = "2020202023";
                    break;
                case 'Z':
                // Several non-Latin code points share a case with a Latin letter and so produce
                // the same digits as that letter.
                case '\u0632':
                    characterCode = "20201013";
                    break;
                case 'Y':
                case '\u0638':
                    characterCode = "20102023";
                    break;
                case 'X':
                case '\u062e':
                    characterCode = "20101023";
                    break;
                case 'W':
                case '\u0648':
                    characterCode = "102023";
                    break;
                case 'U':
                case '\u0637':
                    characterCode = "101023";
                    break;
                case 'T':
                case '\u062a':
                    characterCode = "23";
                    break;
                case 'S':
                case '\u0633':
                    characterCode = "101013";
                    break;
                case 'R':
                case '\u0631':
                    characterCode = "102013";
                    break;
                case 'Q':
                    characterCode = "20201023";
                    break;
                case 'P':
                case '\u067e':
                    characterCode = "10202013";
                    break;
                case 'O':
                case '\u0639':
                    characterCode = "202023";
                    break;
                case 'L':
                case '\u0644':
                    characterCode = "10201013";
                    break;
                case 'K':
                case '\u06a9':
                    characterCode = "201023";
                    break;
                case 'J':
                case '\u062c':
                    characterCode = "10202023";
                    break;
                case 'I':
                case '\u06cc':
                    characterCode = "1013";
                    break;
                case 'H':
                case '\u062d':
                    characterCode = "10101013";
                    break;
                case 'G':
                case '\u0698':
                    characterCode = "202013";
                    break;
                case 'F':
                case '\u0641':
                    characterCode = "10102013";
                    break;
                case 'E':
                case '\u0647':
                    characterCode = "13";
                    break;
                case 'D':
                case '\u062f':
                    characterCode = "201013";
                    break;
                case 'C':
                case '\u062b':
                    characterCode = "20102013";
                    break;
                case 'B':
                case '\u0628':
                    characterCode = "20101013";
                    break;
                case 'A':
                case '\u0627':
                case '\u0622':
                    characterCode = "1023";
                    break;
                case 'V':
                case '\u0630':
                    characterCode = "10101023";
                    break;
                case 'M':
                case '\u0645':
                    characterCode = "2023";
                    break;
                case 'N':
                case '\u0646':
                    characterCode = "2013";
                    break;
                case '\u0686':
                    characterCode = "20202013";
                    break;
                case '\u0642':
                    characterCode = "101010202023";
                    break;
                case '\u0634':
                    characterCode = "20202023";
                    break;
                case '\u0635':
                    characterCode = "10201023";
                    break;
                case '\u0636':
                    characterCode = "1010201013";
                    break;
                case '\u063a':
                    characterCode = "10102023";
                    break;
                default:
                    // characters without a code are skipped
                    continue;
            }
            // Codes are concatenated with no separator between characters; the final 3 of each
            // code marks where one character ends.
            stringBuilder.append(characterCode);
        }
        return stringBuilder.toString();
    }

    @Override
    public void f(Typeface tf) {
        if (((v4.b_2) target).o(tf)) ((v4.b_2) target).i(false);
    }

    @Override
    public void c(i3.b_2 event) {
        boolean accepted = event.d == 0;
        if (accepted) ((k3.e_2) target).d(null, ((k3.e_2) target).o());
        else {
            k3.c_2 delegate = ((k3.e_2) target).p;
            if (delegate != null) delegate.H(event);
        }
    }

    /**
     * Holds the lock of the l_2 instance while building and submitting the task, so concurrent
     * crashes are recorded one at a time. The task gets the current wall-clock time, the
     * throwable, the thread and the settings.
     */
    public final void recordUncaughtException(k_2 settingsData, Thread thread, Throwable e) {
        g6.l_2 th;
        th = (g6.l_2) target;
        synchronized (th) {
            Objects.toString(e);
            thread.getName();
            long timeStamp = System.currentTimeMillis();
            Task call = th.e.o(new g6.i_2(
                    th, timeStamp, e, thread, settingsData));
            try {
                // Any exception thrown while x_2.a handles the task is swallowed, so recording a
                // crash never throws to the caller.
                x_2.a(call);
            } catch (Exception ignored) {
            }
        }
    }

    public final long readUnsignedInt() {
        // Masking with 0xFFFFFFFFL gives the unsigned value, so the bytes FF FF FF FF read as -1
        // become 4294967295.
        return ((ByteBuffer) target).getInt() & 0xFFFFFFFFL;
    }

    public final void skipBytes(int count) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        ((Buffer) byteBuffer).position(byteBuffer.position() + count);
    }

    @Override
    public final g2_2 h(View view, g2_2 insets) {
        g2_2 windowInsets = null;
        switch (kind) {
             case 4:
                 CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                 // Work happens only when the insets differ from the stored ones, so repeated
                 // identical insets cause no relayout.
                 if (!Objects.equals(coordinatorLayout.p, insets)) {
                     coordinatorLayout.p = insets;
                     boolean hasInsets = insets.e() > 0;
                     coordinatorLayout.q = hasInsets;
                     // The layout skips drawing only when e() is not positive and there is no
                     // background; either one alone keeps drawing on.
                     coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);
                     if (!insets.a.m()) {
                         int childCount = coordinatorLayout.getChildCount();
                         for (int i = 0; i < childCount; ++i) {
                             View child = coordinatorLayout.getChildAt(i);
                             if (child.getFitsSystemWindows()) {
                                 x.e_2 lp = (x.e_2) child.getLayoutParams();
                                 if (lp.a != null && insets.a.m()) break;
                             }
                         }
                     }
                     coordinatorLayout.requestLayout();
                 }
                 return insets;
             default:
                 CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                 collapsingToolbarLayout.getClass();
                 // Insets are stored only when the layout fits system windows; otherwise null is
                 // stored.
                 if (collapsingToolbarLayout.getFitsSystemWindows()) windowInsets = insets;
                 // Equal insets, null included, skip the relayout.
                 if (!Objects.equals(collapsingToolbarLayout.C, windowInsets)) {
                     collapsingToolbarLayout.C = windowInsets;
                     collapsingToolbarLayout.requestLayout();
                 }
                 return insets.a.c();
        }

    }

    @Override
    public void d(o_2 menu, boolean allMenusAreClosing) {
        switch (kind) {
            case 1:
                ((j0_2) target).s(menu);
                break;
            default:
                if (menu instanceof i0_2) menu.k().c(false);
                b0_2 panelModeCallback = ((m_2) target).g;
                if (panelModeCallback != null) panelModeCallback.d(menu, allMenusAreClosing);
                break;
        }
    }

    @Override
    public boolean k(o_2 subMenu) {
        switch (kind) {
            case 1:
                Window.Callback callback = ((j0_2) target).C();
                if (callback != null) callback.onMenuOpened(108, subMenu);
                return true;
            default:
                // The root menu e is never forwarded and returns false; other submenus are passed
                // to g, and the result is false when g is null.
                if (subMenu != ((m_2) target).e) {
                    i0_2 itsSubMenu = (i0_2) subMenu;
                    itsSubMenu.A.getClass();
                    b0_2 presenterCallback = ((m_2) target).g;
                    if (presenterCallback != null) return presenterCallback.k(subMenu);
                }
                return false;
        }
    }

    /**
     * Stores a non-empty event.b into listener.c unless the le.T8 flag reads true, then maps
     * event.a to a listener call; codes not listed do nothing more.
     */
    public final void handleOverlayEvent(dt0 event) {
        z1.b_2 listener = (z1.b_2) target;
        listener.getClass();
        String str = event.b;
        if (!TextUtils.isEmpty(str)) {
            ge flag = le.T8;
            if (!((Boolean) r.d.c.a(flag)).booleanValue()) listener.c = str;
        }
        switch (event.a) {
            case 8152:
                listener.g("onLMDOverlayOpened");
                break;
            case 8153:
                listener.g("onLMDOverlayClicked");
                break;
            case 8155:
                listener.g("onLMDOverlayClose");
                break;
            case 8157:
                // This code clears the stored state, c, d and e, and emits no event.
                listener.c = null;
                listener.d = null;
                listener.e = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                // The failing code is sent as text, so code 8161 yields {"error": "8161"} for all
                // three failure codes.
                hashMap.put("error", String.valueOf(event.a));
                listener.h("onLMDOverlayFailedToOpen", hashMap);
                break;
        }
    }

    @Override
    public final void onError() {
        switch (kind) {
            case 27:
               ((FlasherActivity) target).flashToggle.setChecked(false);
               break;
            default:
                ShakeLightActivity shakeLight = ((ShakeLightActivity) target);
                shakeLight.stopShake();
        }

    }

    @Override
    public void onReady() {
        switch (kind) {
            case 27:
                ((FlasherActivity) target).flashController.scheduleRunnable();
                break;
            default:
                ShakeLightActivity shakeLight = ((ShakeLightActivity) target);
                shakeLight.isActive = true;
                shakeLight.animator.start();
                shakeLight.feedback.vibrate();
                // Shows the progress plus one, so a seek bar at 4 shows the sensitivity string
                // followed by " 5".
                shakeLight.statusText.setText(shakeLight.getResources()
                        .getString(R.string.shakelightsensitivity) +
                        " " + (shakeLight.sensitivitySeekBar.getProgress() + 1));
                // setChecked is called only when the button is unchecked, so an already checked
                // button is left as it is.
                if (!shakeLight.toggleButton.isChecked()) shakeLight.toggleButton.setChecked(true);
        }

    }

    /**
     * Locks the set only while wrapping it; the unmodifiable set is a live view, so later changes
     * to target show through it and reading it takes no lock.
     */
    public final Set snapshotSet() {
        synchronized ((Set) target) {
            return Collections.unmodifiableSet((Set) target);
        }
    }

    /**
     * Copies four settings from the r6.d_2 target into a new r6.e_2 over the writer, writes obj,
     * calls i(), then flushes the writer through field b.
     */
    public void writeValue(Object obj, Writer writer) throws IOException {
        r6.e_2 output = new r6.e_2(writer, ((r6.d_2) target).a, ((r6.d_2) target).b, ((r6.d_2) target).c, ((r6.d_2) target).d);
        output.g(obj);
        output.i();
        output.b.flush();
    }

    /**
     * Maps column 0 to column 1 for each row the query returns; a null cursor or zero rows give an
     * empty immutable map.
     */
    public final Object readAllRows() {
        Map rows;
        Map map;
        Cursor cursor = ((l3_2) target).a.query(((l3_2) target).b, l3_2.i, null, null, null);
        if (cursor == null) map = Collections.emptyMap();
        else {
            try {
                int count = cursor.getCount();
                if (count == 0) map = Collections.emptyMap();
                else {
                    // Up to 256 rows use p.b_2 sized to the count, and more use a HashMap with
                    // load factor 1.0, whose threshold is then at least the count so filling it
                    // never resizes.
                    if (count <= 256) rows = new p.b_2(count);
                    else rows = new HashMap(count, 1.0f);
                    while (cursor.moveToNext()) {
                        // A repeated key in column 0 keeps the value of the last row that has it.
                        rows.put(cursor.getString(0), cursor.getString(1));
                    }

                    map = rows;
                }
            } finally {
                // Closing in finally releases the cursor even if reading a row throws.
                cursor.close();
            }
        }
        return map;
    }

    @Override
    public void onSuccess(Object obj) {
        j5.o_2 storage = (j5.o_2) target;
        List list = (List) obj;
        int currentVersion = storage.b.a();
        for (File file : (ArrayList<File>) storage.e()) {
            if (!list.contains(file.getName())) {
                // Files named in the list stay regardless of version, and files at the current
                // version stay even when their name is not in the list.
                if (j5.o_2.b(file, true) != currentVersion) j5.o_2.g(file);
            }
        }
    }

    @Override
    public final Object a() {
        return new y3.e_2(((Application) ((y3.b0_2) target).a()));
    }
}
