// Stand-in for Play Billing's internal helper: reads response bundles and logs.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class p_2 {
    /** The log level the library checks before logging. */
    public static int a = Log.VERBOSE;

    /** The response code in a billing response; 6 (error) without a bundle, 0 without the key. */
    public static int a(Bundle response, String tag) {
        if (response == null) {
            return 6;
        }
        Object code = response.get("RESPONSE_CODE");
        return code instanceof Integer ? (Integer) code : 0;
    }

    /** The debug message in a billing response, or "". */
    public static String c(Bundle response, String tag) {
        if (response == null) {
            return "";
        }
        String message = response.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }
}
