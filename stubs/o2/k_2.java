// Stand-in for AdMob's BaseAdView: an empty frame; no ad is shown in it.
package o2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class k_2 extends FrameLayout {
    public k_2(Context context) {
        super(context);
    }

    public k_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The id is not kept here, where AdMob's BaseAdView stores it.
     */
    public final void setAdUnitId(String adUnitId) {
    }
}
