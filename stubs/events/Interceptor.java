// Stand-in for Firebase Analytics' event interceptor interface: the type an event manager holds; no
// member is called.
package events;

public interface Interceptor {
}
