// Stand-in for Firebase datatransport's Dagger Factory: get supplies the value.
package f2;

public interface b_2 {
    Object get();
}
