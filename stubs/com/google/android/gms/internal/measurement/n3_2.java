// Stand-in for the R8 compiler's constructor-marker class n3_2: passed as null, it only picks a
// constructor.
package com.google.android.gms.internal.measurement;

public final class n3_2 {
}
