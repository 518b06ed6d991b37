// Stand-in for AdMob's LoadAdError: the code and message of a failed ad load.
package o2;

public class l_2 {
    public final int code;
    public final String message;

    public l_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
