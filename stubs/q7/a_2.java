// Stand-in for javax.inject's Provider (R8 name q7.a_2): get supplies the value.
package q7;

public interface a_2 {
    Object get();
}
