// Stand-in for Firebase concurrent's scheduled future: a resolvable future.
package b6;

public class h_2 extends q.h_2 {
}
