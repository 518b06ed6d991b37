// Stand-in for androidx.arch.core's SafeIterableMap list iterator: walks the entries from start to
// end (kind 0 follows next links, other kinds previous links) and stays valid when an entry is
// removed during the walk.
package app.util.collection;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public class b_2 implements Iterator, f_2 {
    public final int kind;
    public c_2 end;
    public c_2 next;

    public b_2(c_2 start, c_2 end, int kind) {
        this.kind = kind;
        this.end = end;
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        c_2 current = next;
        next = following(current);
        return current;
    }

    @Override
    public void a(c_2 entry) {
        // Removing the only remaining entry ends the walk.
        if (end == entry && entry == next) {
            next = null;
            end = null;
        }
        if (end == entry) {
            end = kind == 0 ? end.f : end.e;
        }
        if (next == entry) {
            next = following(next);
        }
    }

    private c_2 following(c_2 entry) {
        if (entry == null || entry == end || end == null) {
            return null;
        }
        return kind == 0 ? entry.e : entry.f;
    }
}
