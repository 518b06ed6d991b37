// Stand-in for an interstitial ad holder: the loaded interstitial, null while none is held.
package interstitial;

public class InterstitialAdHolder {
    public x2.a_2 interstitialAd;
}
