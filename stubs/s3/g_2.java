// Stand-in for AdMob's FullScreenContentCallback and androidx.core's ResourcesCompat.FontCallback
// (R8 merged them as s3.g_2): l (the ad was dismissed) and n (a font was loaded) do nothing by
// default.
package s3;

import android.graphics.Typeface;

public abstract class g_2 {
    public void l() {
    }

    public void n(Typeface typeface) {
    }
}
