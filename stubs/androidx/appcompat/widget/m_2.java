// Stand-in for androidx.appcompat's ActionMenuPresenter: e is the root menu, g the presenter
// callback; e() and l() report whether the overflow menu was hidden or shown.
package androidx.appcompat.widget;

import j.b0_2;
import j.o_2;

public class m_2 {
    public o_2 e;
    public b0_2 g;

    // The stand-in shows no overflow popup, so there is none to hide.
    public boolean e() {
        return false;
    }

    // Likewise, no overflow popup is shown.
    public boolean l() {
        return false;
    }
}
