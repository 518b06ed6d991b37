// Stand-in for AdMob's ad load callback (interstitial and rewarded): b() when a load failed, c() with the loaded ad.
package x2;

public abstract class b_2 {
    public void b(o2.l_2 adError) {
    }

    public void c(Object loadedAd) {
    }
}
