// Stand-in for Material's CancelableFontCallback.ApplyFont: f applies a loaded typeface.
package y4;

import android.graphics.Typeface;

public interface a_2 {
    void f(Typeface typeface);
}
