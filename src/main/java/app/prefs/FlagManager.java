/*
 * Gathers several unrelated jobs behind five untyped public fields whose meaning is set by the
 * chosen constructor: building crash frames, threads and events, building account settings,
 * driving a torch through a main-thread handler, and storing two on/off flags as triples of
 * preference values. Each method casts the fields to the types it expects, so it must be called on
 * an instance made by the matching constructor. The Context constructor feeds the flag methods,
 * the three-argument Context one feeds scheduleRunnable and release, and the CrashEvent one feeds
 * buildEvent. A slot holding another type makes the cast throw ClassCastException, while a null
 * passes the cast unchanged.
 */
package app.prefs;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.Camera1Torch;

import app.ads.AdDeletionConfig;

import auth.AccountSettings;

import collection.ValueSet;

import crash.CrashEvent;
import crash.EventApp;
import crash.EventDevice;
import crash.EventLog;
import crash.FrameInfo;
import crash.FrameList;
import crash.ThreadDetails;
import crash.ThreadInfo;

import settings.Flag;

import flash.camera.CameraController;
import flash.camera.FlashPulseTask;

import java.util.Objects;

import options.ClientOptions;

import remote.RemoteService;

import coins.ResultCache;

public final class FlagManager {
    /**
     * What each slot holds depends on the constructor; for the Context constructor they are a
     * ResultCache, an AdDeletionConfig, a Flag, the SharedPreferences and its editor.
     */
    public Object helper;
    public Object handler;
    public Object config;
    public Object prefs;
    public Object editor;

    // Only mode 3 starts out with the default client options.
    public FlagManager(int mode) {
        if (mode != 3) {
            return;
        }
        this.editor = ClientOptions.DEFAULT;
    }

    /**
     * Each missing required field appends its name to the list, and a non-empty list throws;
     * config is the one optional value and may stay null. With helper and prefs null, the text
     * grows from " pc" to " pc offset", so the message reads "Missing required properties: pc
     * offset".
     */
    public final FrameInfo buildFrameInfo() {
        String string;
        if (((Long) this.helper) == null) {
            string = " pc";
        } else {
            string = "";
        }
        if (((String) this.handler) == null) {
            string = string.concat(" symbol");
        }
        if (((Long) this.prefs) == null) {
            string = string.concat(" offset");
        }
        if (((Integer) this.editor) == null) {
            string = string.concat(" importance");
        }
        if (string.isEmpty()) {
            return new FrameInfo(((Long) this.helper),
                    ((String) this.handler),
                    (String) this.config,
                    ((Long) this.prefs),
                    ((Integer) this.editor));
        }
        throw new IllegalStateException("Missing required properties:".concat(string));
    }

    /**
     * Only type, frames and overflowCount are required; handler and prefs may be null and are
     * passed through as they are.
     */
    public final ThreadInfo buildStack() {
        String string;
        if (((String) this.helper) == null) {
            string = " type";
        } else {
            string = "";
        }
        if (((FrameList) this.config) == null) {
            string = string.concat(" frames");
        }
        if (((Integer) this.editor) == null) {
            string = string.concat(" overflowCount");
        }
        if (string.isEmpty()) {
            return new ThreadInfo(((String) this.helper), ((String) this.handler),
                    ((FrameList) this.config), ((ThreadDetails) this.prefs),
                    ((Integer) this.editor));
        }
        throw new IllegalStateException("Missing required properties:".concat(string));
    }

    /**
     * Timestamp, type, app and device are required, while the log in editor is optional; the
     * checks run in field order, so the message lists missing names in that order.
     */
    public final CrashEvent buildEvent() {
        String string;
        if (((Long) this.helper) == null) {
            string = " timestamp";
        } else {
            string = "";
        }
        if (((String) this.handler) == null) {
            string = string.concat(" type");
        }
        if (((EventApp) this.config) == null) {
            string = string.concat(" app");
        }
        if (((EventDevice) this.prefs) == null) {
            string = string.concat(" device");
        }
        if (string.isEmpty()) {
            return new CrashEvent(((Long) this.helper), ((String) this.handler),
                    ((EventApp) this.config), ((EventDevice) this.prefs),
                    ((EventLog) this.editor));
        }
        throw new IllegalStateException("Missing required properties:".concat(string));
    }

    public FlagManager(RemoteService service, SessionCallback callback, ComponentName componentName) {
        this.helper = new Object();
        this.handler = service;
        this.config = callback;
        this.prefs = componentName;
        this.editor = null;
    }

    /**
     * Both flag triples live in the same private preferences file that the torch constructor
     * opens. A single editor is taken here and reused by both save methods, so each apply commits
     * everything staged on it so far.
     */
    public FlagManager(Context context) {
        this.helper = new ResultCache(11);
        this.handler = new AdDeletionConfig();
        this.config = (Flag) Objects.requireNonNull(new Flag());
        this.prefs = context.getSharedPreferences("OACdEKPAqn", 0);
        this.editor = ((SharedPreferences) this.prefs).edit();
    }

    /**
     * The torch and the camera controller may be null; scheduleRunnable and release test each
     * before use. The handler is bound to the main looper, so posted pulse tasks run on the main
     * thread and release can drop those still queued.
     */
    public FlagManager(Context context, Camera1Torch torch, CameraController camera) {
        this.helper = new Flag();
        this.handler = new Handler(Looper.getMainLooper());
        Objects.requireNonNull(this.helper);
        this.config = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
        this.prefs = torch;
        this.editor = camera;
    }

    /**
     * Copies an existing event field by field into the slots, so buildEvent yields a new
     * CrashEvent with the same values, or with whichever public fields were changed in between.
     */
    public FlagManager(CrashEvent event) {
        this.helper = event.timestamp;
        this.handler = event.type;
        this.config = event.app;
        this.prefs = event.device;
        this.editor = event.log;
    }

    /**
     * Performs no checks: any slot left null is passed to AccountSettings as null, for example
     * everything but editor after the int constructor with mode 3.
     */
    public final AccountSettings buildSettings() {
        return new AccountSettings((Account) this.helper, (ValueSet) this.handler,
                (String) this.config, (String) this.prefs, (ClientOptions) this.editor);
    }

    public final void scheduleRunnable() {
        // The Camera1 torch takes precedence; the Camera2 path runs only when there is no Camera1
        // torch, on API 21 or later. With neither, nothing is posted.
        if ((Camera1Torch) this.prefs != null) {
            ((Handler) this.handler).post(new FlashPulseTask(this, 0));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (CameraController) this.editor != null) {
            ((Handler) this.handler).post(new FlashPulseTask(this, 1));
        }
    }

    /**
     * Pending callbacks are removed first, so no queued pulse task runs against a torch or camera
     * that is being stopped.
     */
    public final void release() {
        ((Handler) this.handler).removeCallbacksAndMessages(null);
        // Unlike scheduleRunnable, which picks one path, release frees both the Camera1 torch and
        // the Camera2 controller when both are present.
        if ((Camera1Torch) this.prefs != null) {
            ((Camera1Torch) this.prefs).release();
        }
        // The same API 21 guard as in scheduleRunnable keeps the Camera2 controller untouched on
        // older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (CameraController) this.editor != null) {
            ((CameraController) this.editor).release();
        }
    }

    // The flag only counts as set when all three stored markers match.
    public final Boolean isPrimaryFlagSet() {
        // Each marker read uses a default that differs from its set value, so a missing key reads
        // as unset. The requireNonNull calls throw NullPointerException before any read when no
        // Flag is held.
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        Objects.requireNonNull((Flag) this.config);
        Objects.requireNonNull((Flag) this.config);
        boolean isSet = false;
        // The checks stop at the first mismatch: an int of 0 left by a cleared flag fails here,
        // and the string and boolean are never read.
        if (prefs.getInt("26QVSKRjPR", 0) == 13552005) {
            prefs = (SharedPreferences) this.prefs;
            Objects.requireNonNull((Flag) this.config);
            Objects.requireNonNull((Flag) this.config);
            if (prefs.getString("4ygxb8ywFJ", "f").equals("t/kosnanat")) {
                prefs = (SharedPreferences) this.prefs;
                Objects.requireNonNull((Flag) this.config);
                Objects.requireNonNull((Flag) this.config);
                if (prefs.getBoolean("lAz7VXEu8y", false)) {
                    isSet = true;
                }
            }
        }
        return isSet;
    }

    public final Boolean isSecondaryFlagSet() {
        // With the primary flag set, a stored count of at least 25 also counts as set.
        if (this.isPrimaryFlagSet()) {
            // getCount is called statically with the same preferences and Flag; the ResultCache
            // instance is only null-checked.
            ResultCache resultCache = (ResultCache) this.helper;
            SharedPreferences prefs = (SharedPreferences) this.prefs;
            Flag flag = (Flag) this.config;
            Objects.requireNonNull(resultCache);
            int count = ResultCache.getCount(prefs, flag);
            Objects.requireNonNull((AdDeletionConfig) this.handler);
            if (count >= 25) {
                return true;
            }
        }

        // Reached when the primary flag is unset or the count is below 25, for example primary set
        // with a count of 24. The secondary triple then decides by the same all-three rule as the
        // primary check.
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        Objects.requireNonNull((Flag) this.config);
        Objects.requireNonNull((Flag) this.config);
        boolean isSet = false;
        if (prefs.getInt("GPWxhHqYwu", 0) == 13552005) {
            prefs = (SharedPreferences) this.prefs;
            Objects.requireNonNull((Flag) this.config);
            Objects.requireNonNull((Flag) this.config);
            if (prefs.getString("Ve4SjgvQHv", "f").equals("t/kosnanat")) {
                prefs = (SharedPreferences) this.prefs;
                Objects.requireNonNull((Flag) this.config);
                Objects.requireNonNull((Flag) this.config);
                if (prefs.getBoolean("XSDVbwVMqR", false)) {
                    isSet = true;
                }
            }
        }
        return isSet;
    }

    /**
     * True stores exactly the three values isPrimaryFlagSet compares against; false stores values
     * equal to the read defaults, so the flag then reads as unset. apply updates the in-memory
     * preferences at once and writes the file in the background.
     */
    public final void savePrimaryFlag(boolean z) {
        if (z) {
            SharedPreferences.Editor intEditor = (SharedPreferences.Editor) this.editor;
            Objects.requireNonNull((Flag) this.config);
            int value = 13552005;
            intEditor.putInt("26QVSKRjPR", value);
            SharedPreferences.Editor stringEditor = (SharedPreferences.Editor) this.editor;
            Objects.requireNonNull((Flag) this.config);
            String str = "t/kosnanat";
            stringEditor.putString("4ygxb8ywFJ", str);
            SharedPreferences.Editor boolEditor = (SharedPreferences.Editor) this.editor;
            Objects.requireNonNull((Flag) this.config);
            boolEditor.putBoolean("lAz7VXEu8y", true);
        } else {
            SharedPreferences.Editor intEditor = (SharedPreferences.Editor) this.editor;
            Objects.requireNonNull((Flag) this.config);
            intEditor.putInt("26QVSKRjPR", 0);
            SharedPreferences.Editor stringEditor = (SharedPreferences.Editor) this.editor;
            Objects.requireNonNull((Flag) this.config);
            String str = "f";
            stringEditor.putString("4ygxb8ywFJ", str);
            SharedPreferences.Editor boolEditor = (SharedPreferences.Editor) this.editor;
            Objects.requireNonNull((Flag) this.config);
            boolEditor.putBoolean("lAz7VXEu8y", false);
        }
        ((SharedPreferences.Editor) this.editor).apply();
    }

    public final void saveSecondaryFlag(boolean z) {
        // Nothing is written once the stored count has reached 25.
        if (isPrimaryFlagSet()) {
            ResultCache resultCache = (ResultCache) this.helper;
            SharedPreferences prefs = (SharedPreferences) this.prefs;
            Flag flag = (Flag) this.config;
            Objects.requireNonNull(resultCache);
            int count = ResultCache.getCount(prefs, flag);
            Objects.requireNonNull((AdDeletionConfig) this.handler);
            if (count >= 25) {
                return;
            }
        }

        // When the primary flag is unset, the count is not consulted and the write always
        // proceeds. Once the early return fires, even a false value is not written, so the
        // secondary triple keeps its old contents and isSecondaryFlagSet still returns true
        // through the count.
        if (z) {
            SharedPreferences.Editor intEditor = (SharedPreferences.Editor) this.editor;
            Objects.requireNonNull((Flag) this.config);
            int val = 13552005;
            intEditor.putInt("GPWxhHqYwu", val);

            SharedPreferences.Editor stringEditor = (SharedPreferences.Editor) this.editor;
            Objects.requireNonNull((Flag) this.config);
            String str = "t/kosnanat";
            stringEditor.putString("Ve4SjgvQHv", str);

            SharedPreferences.Editor boolEditor = (SharedPreferences.Editor) this.editor;
            Objects.requireNonNull((Flag) this.config);
            boolEditor.putBoolean("XSDVbwVMqR", true);
        } else {
            SharedPreferences.Editor intEditor = (SharedPreferences.Editor) this.editor;
            Objects.requireNonNull((Flag) this.config);
            intEditor.putInt("GPWxhHqYwu", 0);

            SharedPreferences.Editor stringEditor = (SharedPreferences.Editor) this.editor;
            Objects.requireNonNull((Flag) this.config);
            String str = "f";
            stringEditor.putString("Ve4SjgvQHv", str);

            SharedPreferences.Editor boolEditor = (SharedPreferences.Editor) this.editor;
            Objects.requireNonNull((Flag) this.config);
            boolEditor.putBoolean("XSDVbwVMqR", false);
        }
        ((SharedPreferences.Editor) this.editor).apply();
    }
}
