// Stand-in for Firebase Analytics' flag group (R8 name t7_2): an empty group whose flags are not
// read here.
package com.google.android.gms.internal.measurement;

public final class t7_2 {
}
