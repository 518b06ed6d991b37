/*
 * Returns one boolean flag value. getValue reads Flags.all, calls v9.d.j() and casts its result to
 * x9, then unboxes x9.d.b() and returns it boxed as an Object.
 */
package app.util;

import com.google.android.gms.internal.measurement.v9;
import com.google.android.gms.internal.measurement.x9;

import java.util.List;

public final class BooleanDebugProvider implements Supplier {
  public static final BooleanDebugProvider INSTANCE = new BooleanDebugProvider();

  @Override
  public final Object getValue() {
    List list = Flags.all;
    ((x9) v9.d.j()).getClass();
    return ((Boolean) x9.d.b()).booleanValue();
  }
}
