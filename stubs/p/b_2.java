// Stand-in for androidx.collection's ArrayMap: a map sized for the given count.
package p;

import java.util.HashMap;

public final class b_2 extends HashMap {
    public b_2(int capacity) {
        super(capacity);
    }
}
