// Stand-in for UMP's UserMessagingPlatform: no consent form is served here, so loading one fails on the main thread.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import y3.e0_2;

public final class UserMessagingPlatform {
    public static void loadConsentForm(Context context, t5.c_2 successListener, final t5.b_2 failureListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                failureListener.b(new e0_2(3, "No consent form here.").a());
            }
        });
    }
}
