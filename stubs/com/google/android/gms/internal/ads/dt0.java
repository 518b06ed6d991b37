// Stand-in for AdMob's overlay event (R8 name dt0): a holds the event code, b the overlay id.
package com.google.android.gms.internal.ads;

public class dt0 {
    public int a;
    public String b;
}
