// Stand-in for androidx.arch.core's SafeIterableMap.Entry: key (c), value (d), next (e), previous (f).
package app.util.collection;

import java.util.Map;

@SuppressWarnings("rawtypes")
public class c_2 implements Map.Entry {
    public final Object c;
    public final Object d;
    public c_2 e;
    public c_2 f;

    public c_2(Object key, Object value) {
        this.c = key;
        this.d = value;
    }

    @Override
    public Object getKey() {
        return c;
    }

    @Override
    public Object getValue() {
        return d;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Entries are read-only here");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) obj;
        return c.equals(other.c) && d.equals(other.d);
    }

    @Override
    public int hashCode() {
        return c.hashCode() ^ d.hashCode();
    }

    @Override
    public String toString() {
        return c + "=" + d;
    }
}
