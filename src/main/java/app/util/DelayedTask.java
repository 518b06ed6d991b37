/*
 * A DelayedRunnable whose runTask does one of two jobs, chosen by kind. With kind 0, target is a
 * k2_2 tracker; on the worker thread it passes the current elapsed-realtime clock to the tracker's
 * f and then to the engagement tracker. With any other kind, target is an UploadScheduler; it
 * cancels the scheduler, logs, and starts processing the upload service's queue. target is cast
 * without a check, so its type must match kind.
 */
package app.util;

import android.os.SystemClock;

public final class DelayedTask extends DelayedRunnable {
  public final int kind;
  public final Object target;

  public DelayedTask(Object target, AnalyticsCore delegate, int kind) {
    super(delegate);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void runTask() {
    switch (kind) {
      case 0:
        com.google.android.gms.internal.ads.k2_2 tracker = (com.google.android.gms.internal.ads.k2_2) target;
        ((SessionManager) tracker.f).checkOnWorkerThread();
        ((AnalyticsCore) ((SessionManager) tracker.f).owner).clock.getClass();
        // Elapsed realtime is read separately for the tracker and for the engagement update, so
        // the two can receive slightly different values.
        tracker.f(SystemClock.elapsedRealtime(), false, false);
        EngagementTracker engagement = ((AnalyticsCore) ((SessionManager) tracker.f).owner).engagement();
        ((AnalyticsCore) ((SessionManager) tracker.f).owner).clock.getClass();
        engagement.update(SystemClock.elapsedRealtime());
        return;
      default:
        UploadScheduler scheduler = (UploadScheduler) target;
        // The scheduler is cancelled before processQueue, so no run it still had pending stays
        // queued alongside this upload.
        scheduler.cancel();
        MeasurementLog log = ((AnalyticsCore) scheduler.owner).logger;
        AnalyticsCore.ensurePresent(log);
        log.verbose.log("Starting upload from DelayedRunnable");
        scheduler.service.processQueue();
        return;
    }
  }
}
