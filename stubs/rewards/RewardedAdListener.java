// Stand-in for AdMob's rewarded-ad listener type: the purchase screen implements it; no member is
// called.
package rewards;

public interface RewardedAdListener {
}
