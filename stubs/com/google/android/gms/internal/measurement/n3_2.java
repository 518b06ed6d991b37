// Stand-in for an R8 constructor-marker class (R8 name n3_2): passed as null to pick a constructor.
package com.google.android.gms.internal.measurement;

public final class n3_2 {
}
