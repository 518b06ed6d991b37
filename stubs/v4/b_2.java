// Stand-in for Material's CollapsingTextHelper: o sets the collapsed typeface (true when it changed),
// i recalculates the text layout.
package v4;

import android.graphics.Typeface;

public class b_2 {
    public Typeface typeface;

    public boolean o(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    /**
     * Empty here, unlike the library's layout recalculation.
     */
    public void i(boolean force) {
    }
}
