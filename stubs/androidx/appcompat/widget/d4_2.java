// Stand-in for androidx.appcompat's Toolbar.ExpandedActionViewMenuPresenter: d is the item whose
// action view is expanded, or null.
package androidx.appcompat.widget;

import j.q_2;

public class d4_2 {
    public q_2 d;
}
