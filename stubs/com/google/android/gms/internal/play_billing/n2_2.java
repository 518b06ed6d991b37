// Stand-in for Play Billing's immutable list: a copy of the given list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

public final class n2_2 extends ArrayList<Object> {
    public n2_2(Collection<?> items) {
        super(items);
    }

    public static n2_2 n(Collection<?> items) {
        return new n2_2(items);
    }
}
