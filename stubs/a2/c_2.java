// Stand-in for Firebase datatransport's Priority enum: holds the one priority that the send path
// names.
package a2;

public enum c_2 {
    HIGHEST
}
