// Stand-in for Play Billing's BillingFlowParams: a account id, b profile id, c package-name flag,
// d personalized offer, e subscription update params, f product params list, g SKU details list.
package z1;

public final class e_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;

    public e_2(int unused) {
    }
}
