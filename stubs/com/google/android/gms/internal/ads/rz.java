// Stand-in for AdMob's internal logger object: held as a static by the ads util class; no members are called.
package com.google.android.gms.internal.ads;

public final class rz {
}
