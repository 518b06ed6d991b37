/*
 * Finds the direct child of container that holds the full-version text, by walking up from the
 * text view until the next parent is container.
 */
package panel;

import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import quavotro.flashlight.ui.activities.PurchaseActivity;

/**
 * The purchase screen's "full version" card: the child of container that holds the full-version
 * text. showFullVersionUi moves it to the top once the app is premium.
 */
public final class FullVersionPanel {

    public final View view;
    public final LinearLayout container;

    public FullVersionPanel(PurchaseActivity activity, LinearLayout container) {
        this.container = container;
        View card = activity.fullVersionText;
        ViewParent parent = card.getParent();
        // Precondition: fullVersionText lies inside container; otherwise the walk stops at the
        // topmost View. If the text is itself a direct child, the loop never runs and view is the
        // text.
        while (parent != container && parent instanceof View) {
            card = (View) parent;
            parent = card.getParent();
        }
        this.view = card;
    }
}
