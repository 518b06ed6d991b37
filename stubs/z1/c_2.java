// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: a the product, b its offer token.
package z1;

import com.google.android.gms.internal.measurement.o3_2;

public final class c_2 {
    public final i_2 a;
    public final String b;

    public c_2(o3_2 builder) {
        this.a = (i_2) builder.d_4;
        this.b = (String) builder.e;
    }
}
