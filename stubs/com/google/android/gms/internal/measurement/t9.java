// Stand-in for a Firebase Analytics flag group (R8 name); its flags are not read here.
package com.google.android.gms.internal.measurement;

public final class t9 {
}
