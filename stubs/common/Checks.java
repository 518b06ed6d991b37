// Stand-in for Play services' Preconditions: argument and state checks that throw on failure.
package common;

import android.text.TextUtils;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            // Play services' Preconditions gives the message null reference here; the exception
            // type is the same.
            throw new NullPointerException("Value is null");
        }
        return reference;
    }

    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("String is null or empty");
        }
        return string;
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
