// Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks: c gets the result of
// a connection attempt.
package k3;

public interface d_2 {
    void c(i3.b_2 result);
}
