/*
 * Supplies a long flag and also implements m30. getValue calls j7_2.d.j() and returns l7_2.d.b()
 * unboxed as a long. b casts its argument to w30 and calls b() on it. Neither instance has fields,
 * so ENABLED_INSTANCE and DISABLED_INSTANCE behave the same.
 */
package app.util;

import com.google.android.gms.internal.ads.m30;
import com.google.android.gms.internal.ads.w30;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.l7_2;

import java.util.List;

public final class LongFlagProvider implements Supplier, m30 {
  public static final LongFlagProvider ENABLED_INSTANCE = new LongFlagProvider();
  public static final LongFlagProvider DISABLED_INSTANCE = new LongFlagProvider();

  @Override
  public Object getValue() {
    List list = Flags.all;
    ((l7_2) j7_2.d.j()).getClass();
    return ((Long) l7_2.d.b()).longValue();
  }

  @Override
  public void b(Object interceptor) {
    ((w30) interceptor).b();
  }
}
