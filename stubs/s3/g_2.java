// Stand-in for two callbacks R8 merged as s3.g_2: AdMob's FullScreenContentCallback (l: the ad was
// dismissed) and androidx.core's ResourcesCompat.FontCallback (n: a font was loaded). Both default
// to doing nothing.
package s3;

import android.graphics.Typeface;

public abstract class g_2 {
    public void l() {
    }

    public void n(Typeface typeface) {
    }
}
