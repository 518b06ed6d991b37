// Stand-in for Play Billing's log-event factory: J builds the event for a failed call (reason, API
// type, result). Billing logging sends nothing here, so no event is built.
package i5;

import com.google.android.gms.internal.play_billing.t1_2;

public final class b_2 {
    public static t1_2 J(int reason, int apiType, z1.f_2 result) {
        return null;
    }
}
