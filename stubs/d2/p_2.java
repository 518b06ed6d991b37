// Stand-in for Firebase datatransport's TransportImpl: a is its transport context.
package d2;

public class p_2 {
    public i_2 a;
}
