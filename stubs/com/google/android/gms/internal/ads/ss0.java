// Stand-in for AdMob's internal flag object (R8 name ss0): read from bs.b; no member is called.
package com.google.android.gms.internal.ads;

public final class ss0 {
}
