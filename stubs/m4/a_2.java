// Stand-in for a library interface (R8 name m4.a_2) that MultiAdapter implements; no caller uses a
// member of it.
package m4;

public interface a_2 {
}
