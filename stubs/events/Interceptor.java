// Stand-in for Firebase Analytics' event interceptor interface.
package events;

public interface Interceptor {
}
