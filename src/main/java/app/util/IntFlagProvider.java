/*
 * A singleton Supplier that calls j7_2.d.j() and then returns l7_2.i.b() as an int. The Long is
 * narrowed, so a value outside int range keeps only its low 32 bits.
 */
package app.util;

import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.l7_2;

import java.util.List;

public final class IntFlagProvider implements Supplier {
  public static final IntFlagProvider INSTANCE = new IntFlagProvider();

  @Override
  public final Object getValue() {
    List list = Flags.all;
    ((l7_2) j7_2.d.j()).getClass();
    return (int) ((Long) l7_2.i.b()).longValue();
  }
}
