// Stand-in for androidx.core's WindowInsetsCompat builder impl for API 29 and later: it builds the
// same way as x1_2.
package k0;

public class u1_2 extends x1_2 {
    public u1_2(g2_2 insets) {
        super(insets);
    }
}
