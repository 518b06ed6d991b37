// Stand-in for the Mobile Ads SDK's RequestConfiguration.Builder and Play Billing's
// SubscriptionUpdateParams (R8 merged them as h_2): plain fields that the callers set and read.
package androidx.activity.result;

import java.util.ArrayList;

public final class h_2 {
    // Child-directed tag (ads) or replace-SKUs proration mode (billing).
    public int d;
    // Under-age-of-consent tag (ads) or subscription replacement mode (billing).
    public int e;
    // Max ad content rating (ads) or old purchase token (billing).
    public Object f;
    // Test device ids list (ads) or original external transaction id (billing).
    public Object g;

    // Ads builder: starts with an empty test device list that ConsentManager fills.
    public h_2() {
        this.g = new ArrayList<String>();
    }

    // Billing params: TaskRunner sets every field itself.
    public h_2(Object unused) {
    }

    public final void a(int childDirected) {
        this.d = childDirected;
    }

    public final void b(int underAge) {
        this.e = underAge;
    }

    public final int c() {
        return this.d;
    }

    public final int e() {
        return this.e;
    }
}
