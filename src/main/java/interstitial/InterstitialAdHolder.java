package interstitial;

/**
 * Holds the app's interstitial for its load and full-screen callbacks: null while none is loaded.
 */
public class InterstitialAdHolder {
    /**
     * Plain public field without locking; a null check tells whether an ad is ready.
     */
    public x2.a_2 interstitialAd;
}
