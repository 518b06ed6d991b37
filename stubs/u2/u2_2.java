// Stand-in for AdMob's request configuration parcel: the two age tags of a RequestConfiguration.
package u2;

import o2.p_2;

public final class u2_2 {
    public final int a;
    public final int b;

    public u2_2(p_2 configuration) {
        this.a = configuration.a;
        this.b = configuration.b;
    }
}
