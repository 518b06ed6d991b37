/*
 * Sends a bundle through the logger and blocks the caller until the "_ae" event arrives or the
 * timeout passes. sendAndAwait installs a one-shot latch under the lock, and onEvent, arriving on
 * another thread, counts it down. The latch field is the only state the two share; while it is
 * null, events are ignored.
 */
package analytics.sync;

import android.os.Bundle;

import events.EventLogger;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class EventWaiter implements EventListener, BundleSender {

    public final Object lock = new Object();

    public final EventLogger logger;
    public final TimeUnit timeUnit;

    public CountDownLatch latch;

    public EventWaiter(EventLogger logger, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeUnit = timeUnit;
    }

    @Override
    public final void onEvent(Bundle params, String event) {
        // The field is read once, so a reset to null after the check cannot make countDown fail.
        CountDownLatch current = latch;
        if (current == null) {
            return;
        }

        if ("_ae".equals(event)) {
            current.countDown();
        }
    }

    // Sends the bundle, then waits up to 500 units for the "_ae" event
    @Override
    public final void sendAndAwait(Bundle bundle) {
        synchronized (lock) {
            Objects.toString(bundle);
            // The latch exists before send, so an "_ae" event raised during send still counts.
            latch = new CountDownLatch(1);
            logger.send(bundle);
            try {
                latch.await(500, timeUnit);
            } catch (InterruptedException e) {
                // The interrupt is kept for the caller.
                Thread.currentThread().interrupt();
            }
            // Once cleared, events are ignored until the next send. The lock keeps concurrent
            // callers from replacing each other's latch.
            latch = null;
        }
    }
}
