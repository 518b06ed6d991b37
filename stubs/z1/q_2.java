// Stand-in for Play Billing's request callables R8 merged as q_2: kind 2 asks for a buy intent
// (product id, type), kind 1 acknowledges a purchase (params, listener). Not sent: no service.
package z1;

import java.util.concurrent.Callable;

public final class q_2 implements Callable {
    public final a_2 a;
    public final Object b;
    public final Object c;
    public final int d;

    public q_2(a_2 client, Object first, Object second, int kind) {
        this.a = client;
        this.b = first;
        this.c = second;
        this.d = kind;
    }

    @Override
    public Object call() {
        // Returns null at once, as no request reaches a billing service.
        return null;
    }
}
