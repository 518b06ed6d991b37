// Stand-in for androidx.arch.core's SafeIterableMap.SupportRemove: a live iterator told, through a,
// that an entry is about to be removed.
package app.util.collection;

public interface f_2 {
    void a(c_2 entry);
}
