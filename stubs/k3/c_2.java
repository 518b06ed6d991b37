// Stand-in for Play services' BaseGmsClient.BaseOnConnectionFailedListener: H gets a failed result.
package k3;

public interface c_2 {
    void H(i3.b_2 result);
}
