// Stand-in for an AdMob internal flag object, read from bs.b; no members are called.
package com.google.android.gms.internal.ads;

public final class ss0 {
}
