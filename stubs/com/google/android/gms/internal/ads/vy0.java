// Stand-in for AdMob's internal future type (R8 name vy0): an empty type that ey0 returns.
package com.google.android.gms.internal.ads;

public class vy0 {
}
