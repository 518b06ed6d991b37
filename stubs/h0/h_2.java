// Stand-in for androidx.core's FontsContractCompat.FontInfo: c is the weight, d whether it is italic.
package h0;

public class h_2 {
    public int c;
    public boolean d;
}
