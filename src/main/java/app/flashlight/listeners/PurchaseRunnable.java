/*
 * Posted work for the purchase screen: kind 0 starts loading the rewarded video ad, and any other
 * kind takes the loading overlay down and shows the main layout.
 */
package app.flashlight.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import quavotro.flashlight.ui.activities.PurchaseActivity;

import app.util.LoadingDialogBuilder;

public final class PurchaseRunnable implements Runnable {

    public final PurchaseActivity activity;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PurchaseActivity act = activity;
                act.videoAd.load(act);
                return;
            }
            default: {
                PurchaseActivity act = activity;
                // Runs only while the overlay is marked loaded; clearing the flag after its
                // container is removed makes a repeated run do nothing.
                if (act.progressOverlay.loaded) {
                    act.coordinatorLayout.setVisibility(View.VISIBLE);
                    LoadingDialogBuilder progressLoadingState = act.progressOverlay;
                    ((FrameLayout) progressLoadingState.prefKey).removeView((LinearLayout) progressLoadingState.container);
                    progressLoadingState.loaded = false;
                }
                return;
            }
        }
    }

    public PurchaseRunnable(PurchaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
