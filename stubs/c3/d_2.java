// Stand-in for Play Billing's AcknowledgePurchaseParams: a is the purchase token.
package c3;

public final class d_2 {
    public String a;

    public d_2(int unused) {
    }
}
