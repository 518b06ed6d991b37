/*
 * Supplies an int flag and also implements m30. getValue calls j7_2.d.j() and narrows the Long
 * from l7_2.c.b() to an int. b casts its argument to w30 and calls e() on it. Neither instance has
 * fields, so ENABLED_INSTANCE and DISABLED_INSTANCE behave the same.
 */
package app.util;

import com.google.android.gms.internal.ads.m30;
import com.google.android.gms.internal.ads.w30;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.l7_2;

import java.util.List;

public final class IntFlagSetter implements Supplier, m30 {
  public static final IntFlagSetter ENABLED_INSTANCE = new IntFlagSetter();
  public static final IntFlagSetter DISABLED_INSTANCE = new IntFlagSetter();

  @Override
  public Object getValue() {
    List list = Flags.all;
    ((l7_2) j7_2.d.j()).getClass();
    return (int) ((Long) l7_2.c.b()).longValue();
  }

  @Override
  public void b(Object interceptor) {
    ((w30) interceptor).e();
  }
}
