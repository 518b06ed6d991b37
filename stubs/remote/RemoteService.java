// Stand-in for a Play services remote service interface that a client connects to.
package remote;

public interface RemoteService {
}
