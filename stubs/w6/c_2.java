// Stand-in for Firebase's Provider: get supplies the value.
package w6;

public interface c_2 {
    Object get();
}
