/*
 * Reward callback for the purchase screen. It adds one stored coin through ResultCache, then
 * refreshes the score text and the progress bar from the count that call returns.
 */
package callbacks;

import coins.ResultCache;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.PurchaseActivity;

/**
 * Kind 21 is the rewarded video's reward: one coin more, shown at once on the purchase screen.
 */
public final class ClickAction {

    public final Object target;
    public final int kind;

    /**
     * Called by the ads SDK once the user has watched the video.
     */
    public final void onUserEarnedReward(Object rewardItem) {
        switch (kind) {
            case 21:
            default: {
                PurchaseActivity act = (PurchaseActivity) target;
                int coins = ResultCache.addCoin(act.prefs, act.guard);
                // The count is shown as hundreds out of 2500: 3 coins read "300 / 2500 " and 25
                // coins read "2500 / 2500 ", followed by the coins label.
                act.scoreText.setText(coins * 100 + " / 2500 "
                        + act.getResources().getString(R.string.coins));
                act.coinProgress.setProgress(coins);
                return;
            }
        }
    }

    public ClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
