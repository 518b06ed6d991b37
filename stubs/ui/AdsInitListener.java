// Stand-in for AdMob's OnInitializationCompleteListener: told once the ads SDK is initialised.
package ui;

public interface AdsInitListener {
    void onInitializationComplete();
}
