// Stand-in for AdMob's LoadAdError: handed to the failure path of an ad load.
package o2;

public class l_2 {
    public l_2(int code, String message) {
    }
}
