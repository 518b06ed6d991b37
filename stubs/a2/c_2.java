// Stand-in for Firebase datatransport's Priority.
package a2;

public enum c_2 {
    HIGHEST
}
