// Stand-in for AdMob's client singleton (R8 name u2.r): d is the instance, c its flag reader, which
// gives each flag's default (no flags are fetched here).
package u2;

import com.google.android.gms.internal.ads.ge;

public final class r {
    public static final r d = new r();

    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public Object a(ge flag) {
            return flag.a;
        }
    }
}
