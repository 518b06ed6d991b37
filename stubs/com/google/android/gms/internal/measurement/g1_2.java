// Stand-in for Firebase Analytics' measurement receiver helper: a handles a received intent.
// Analytics sends nothing here.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

public final class g1_2 {
    public static void a(Intent intent) {
    }
}
