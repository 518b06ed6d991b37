// Stand-in for Play services' ConnectionResult: d is the status code (0 = success).
package i3;

public class b_2 {
    public int d;
}
