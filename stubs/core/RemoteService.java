// Stand-in for Play Core's remote asset pack service interface: the type a service connection holds.
package core;

public interface RemoteService {
}
