// Stand-in for Firebase Analytics' measurement core as MultiHandler and MultiAdapter reach it:
// d app id, i config, j prefs, k logger, p clock, r event logger; e/f/g check a component is set up.
// Analytics sends nothing here: b() reports the core as not enabled and every store is empty.
package app.util;

import android.os.Bundle;

public class a4_2 {
    public String d;
    public final Config i = new Config();
    public final Prefs j = new Prefs();
    public final g3_2 k = new g3_2();
    public final Object p = new Object();
    public final EventLogger r = new EventLogger();
    public final SessionTimer sessionTimer = new SessionTimer();

    public static void e(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not set up");
        }
    }

    public static void f(Object component) {
        e(component);
    }

    public static void g(Object component) {
        e(component);
    }

    public boolean b() {
        return false;
    }

    public SessionTimer o() {
        return this.sessionTimer;
    }

    // Config: q reads a boolean flag for an app id; every flag is off.
    public static final class Config {
        public boolean q(String appId, y2_2 flag) {
            return false;
        }
    }

    // Prefs: m the pending-session flag, p last activity time, q session id, v first-open referrer;
    // s says whether a session has timed out.
    public static final class Prefs {
        public final BooleanPref m = new BooleanPref();
        public final LongPref p = new LongPref();
        public final LongPref q = new LongPref();
        public final StringPref v = new StringPref();

        public boolean s(long timeStamp) {
            return false;
        }
    }

    public static final class BooleanPref {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return value;
        }
    }

    public static final class LongPref {
        public long value;

        public void b(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        public String value;

        public String a() {
            return value;
        }
    }

    // Event logger: A sets a user property, q logs an event.
    public static final class EventLogger {
        public void A(long timeStamp, Object value, String origin, String name) {
        }

        public void q(long timeStamp, Bundle params, String origin, String name) {
        }
    }

    // Session timer: p starts the session's engagement timer.
    public static final class SessionTimer {
        public void p() {
        }
    }
}
