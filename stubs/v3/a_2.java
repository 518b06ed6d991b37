// Stand-in for Play services' parcel helper class (R8 name v3.a_2): a is a class constant.
package v3;

public final class a_2 {
    public static final int a = 0;
}
