/*
 * One class that serves three roles, picked by the constructor; the loosely typed fields c, e and
 * g mean different things in each role. In the task role, state changes happen under lock and the
 * listener queue is reached after the lock is released. addOnCompleteListener queues a listener
 * and then flushes, so a task that has already finished reaches the new listener at once. In the
 * banner role, g() builds the ad and c() removes it.
 */
package androidx.emoji2.text;

import android.app.Activity;
import android.widget.FrameLayout;

import app.consent.form.BannerLayoutListener;
import app.prefs.FlagManager;

import com.google.android.gms.internal.ads.na;

import playtasks.MainExecutors;

import tasks.CompleteListener;
import tasks.ExecutorListener;

/**
 * One class in three roles that R8 merged into this name; the constructor picks the role and what
 * the untyped fields hold.
 * <ul>
 *     <li>{@code s_2()}: a Play task. e is its listener queue (na); setException fails it,
 *     flushListeners hands it to the queued listeners once finished, addOnCompleteListener queues a
 *     completion listener.</li>
 *     <li>{@code s_2(Activity)}: MainActivity's rate helper. c is set once a prompt was shown this
 *     session, activity is the activity, e the app's preferences, g a FlagManager.</li>
 *     <li>{@code s_2(Activity, String, FrameLayout)}: a screen's banner holder. activity is the
 *     activity, container the container, g the ad unit id; g() loads, c() destroys. BannerLayoutListener sets c once
 *     it built the ad view, which it stores in e.</li>
 * </ul>
 */
public final class s_2 {
    public boolean c;
    public Activity activity;
    /**
     * Each constructor puts a different type in e, so a cast of e is valid only in its own role;
     * in the banner role e stays null until the ad view is stored.
     */
    public Object e;
    public FrameLayout container;
    public Object g;

    // Task state, guarded by lock.
    public final Object lock = new Object();
    public boolean complete;
    public Exception exception;
    public Object result;

    public s_2() {
        this.e = new na();
    }

    public s_2(Activity activity) {
        this.activity = activity;
        this.e = activity.getSharedPreferences("OACdEKPAqn", 0);
        this.g = new FlagManager(activity);
    }

    public s_2(Activity activity, String adUnitId, FrameLayout container) {
        this.activity = activity;
        this.g = adUnitId;
        this.container = container;
    }

    // Task: fails it with this exception and tells the queued listeners. A finished task stays as
    // it is.
    public final void setException(Exception exception) {
        // The first outcome wins: a later setException returns here and leaves the stored
        // exception as it is.
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            this.exception = exception;
        }
        ((na) e).b(this);
    }

    // Task: the exception it failed with, or null.
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    // Task: its result, or null.
    public final Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    // Task: once finished, hands it to the listeners queued so far.
    public final void flushListeners() {
        // Only the completion check is held under the lock; the queue is reached outside it, so no
        // listener runs while lock is held.
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        ((na) e).b(this);
    }

    // Task: the listener hears on the main thread when the task finishes, either way.
    public final s_2 addOnCompleteListener(CompleteListener listener) {
        ((na) e).d(new ExecutorListener(MainExecutors.mainThread, listener));
        // Flushing right after queueing means a listener added to a finished task is not left
        // waiting for a completion that has already happened.
        flushListeners();
        return this;
    }

    // Banner: the ad view is built and loaded once the container has been laid out, so its width
    // is known.
    public final void g() {
        // Only the three-argument constructor sets container, so g() is only valid in the banner
        // role.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this));
    }

    // Banner: takes the ad view out of its container.
    public final void c() {
        // Before the ad view exists e is null and this does nothing; clearing e also makes a
        // second call do nothing.
        if (e != null) {
            container.removeAllViews();
            e = null;
        }
    }
}
