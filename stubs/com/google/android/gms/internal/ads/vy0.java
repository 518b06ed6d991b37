// Stand-in for an AdMob internal future type (R8 name vy0).
package com.google.android.gms.internal.ads;

public class vy0 {
}
