// Stand-in for Firebase's Deferred.DeferredHandler: e is called once the provider is available.
package w6;

public interface a_2 {
    void e(c_2 provider);
}
