// Stand-in for the UMP consent SDK's dependency provider interface: a() supplies one object.
package y3;

public interface a0_2 {
    Object a();
}
