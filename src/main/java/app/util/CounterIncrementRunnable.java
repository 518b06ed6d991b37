/*
 * A stateless singleton Runnable. Each run calls incrementAndGet on the static u3_2.h, so
 * concurrent runs each add exactly one.
 */
package app.util;

public final class CounterIncrementRunnable implements Runnable {
  public static final CounterIncrementRunnable INSTANCE = new CounterIncrementRunnable();

  @Override
  public final void run() {
    com.google.android.gms.internal.measurement.u3_2.h.incrementAndGet();
  }
}
