// Stand-in for an unidentified library's interface m4.a_2: a supertype of MultiAdapter whose members
// no caller uses.
package m4;

public interface a_2 {
}
