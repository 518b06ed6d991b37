// Stand-in for Firebase concurrent's scheduled future: a resolvable future; k is a class constant.
package b6;

public class h_2 extends q.h_2 {
    public static final int k = 0;
}
