// Stand-in for Play services' remote service interface: the type a client connects to; no member is
// called.
package remote;

public interface RemoteService {
}
