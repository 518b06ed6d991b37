// Stand-in for AdMob's rewarded-ad listener type that the purchase screen implements; no member is called.
package rewards;

public interface RewardedAdListener {
}
