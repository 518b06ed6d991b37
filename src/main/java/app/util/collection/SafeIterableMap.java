/*
 * Insertion-ordered map kept as a doubly linked list of c_2 entries from mStart to mTail, with
 * mSize as the count. Every iterator handed out is recorded so that remove can notify it before
 * unlinking an entry. SafeIterableHashMap replaces the linear findEntry with a hash lookup.
 */
package app.util.collection;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import app.util.collection.b_2;
import app.util.collection.c_2;
import app.util.collection.f_2;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Weak keys let iterators that are no longer referenced drop out without explicit
     * unregistering.
     */
    public final WeakHashMap<f_2, Boolean> mIterators = new WeakHashMap<>();
    public c_2 mStart;
    public c_2 mTail;
    public int mSize = 0;

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public final Iterator<Map.Entry<K, V>> iterator() {
        b_2 iterator = new b_2(mStart, mTail, 0);
        // Every call registers a new iterator, including the ones made by equals, hashCode and
        // toString.
        mIterators.put(iterator, false);
        return iterator;
    }

    @SuppressWarnings("unchecked")
    public V remove(@NonNull K key) {
        c_2 toRemove = findEntry(key);
        if (toRemove == null) {
            return null;
        }
        mSize--;
        // Iterators are told of the removal before the links change, while the entry still points
        // at its neighbours.
        if (!mIterators.isEmpty()) {
            for (f_2 iter : mIterators.keySet()) {
                iter.a(toRemove);
            }
        }
        // Removing an end entry moves mStart or mTail instead; removing the sole entry leaves both
        // null.
        if (toRemove.f != null) {
            toRemove.f.e = toRemove.e;
        } else {
            mStart = toRemove.e;
        }

        if (toRemove.e != null) {
            toRemove.e.f = toRemove.f;
        } else {
            mTail = toRemove.f;
        }
        toRemove.e = null;
        toRemove.f = null;
        return (V) toRemove.d;
    }

    public c_2 findEntry(K k) {
        c_2 entry = mStart;
        while (entry != null) {
            // Returns null once the scan passes the last entry without a match.
            if (entry.c.equals(k)) break;
            entry = entry.e;
        }
        return entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap<?, ?> map = (SafeIterableMap<?, ?>) obj;
        // Order matters: [a=1, b=2] and [b=2, a=1] have equal sizes but differ at the first pair,
        // so they are unequal.
        if (mSize != map.mSize) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<?> iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        // Summing entry hashes ignores order, so maps that differ only in order still share a
        // hash.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
