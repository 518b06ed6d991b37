// Stand-in for Play Billing's result runnables (R8 name j_2, kinds 12 and 15): hand a billing result
// back to a listener on the client's thread. The billing service is not rebuilt, so running one
// delivers nothing further.
package androidx.appcompat.widget;

public final class j_2 implements Runnable {
    public j_2(Object client, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
