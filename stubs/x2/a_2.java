// Stand-in for AdMob's InterstitialAd: no ad is ever loaded, so callers only hold null in its place.
package x2;

public abstract class a_2 {
}
