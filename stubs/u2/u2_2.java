// Stand-in for AdMob's request configuration parcel: the two age tags of a RequestConfiguration.
package u2;

import o2.p_2;

public final class u2_2 {
    public u2_2(p_2 configuration) {
    }
}
