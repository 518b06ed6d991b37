// Stand-in for Play Billing's list wrapper: a list holding the given items.
package i6;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class u1_2 extends ArrayList {
    public u1_2(List items) {
        super(items);
    }
}
