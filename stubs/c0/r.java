// Stand-in for androidx.core's TypefaceCompat style extractor: k is a font's weight, l whether it is
// italic.
package c0;

public interface r {
    int k(Object font);

    boolean l(Object font);
}
