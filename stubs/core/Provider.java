// Stand-in for Play Core's injected provider interface: hands out one object on each get().
package core;

public interface Provider {
    Object get();
}
