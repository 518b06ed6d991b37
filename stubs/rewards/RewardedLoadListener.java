// Stand-in for AdMob's rewarded-ad load listener type that the purchase screen implements: a screen that loads rewarded videos.
package rewards;

import app.consent.form.AdLoadObserver;

public interface RewardedLoadListener extends AdLoadObserver {
}
