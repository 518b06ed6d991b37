// Stand-in for androidx.core's OnApplyWindowInsetsListener: h handles insets for a view.
package k0;

import android.view.View;

public interface w_2 {
    g2_2 h(View view, g2_2 insets);
}
