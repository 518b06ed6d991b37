package app.util.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import app.util.collection.c_2;

/**
 * Keeps a HashMap from key to entry next to the linked entries, so findEntry is a hash lookup
 * instead of a walk from mStart.
 */
public final class SafeIterableHashMap<K, V> extends SafeIterableMap<K, V> {

    public final HashMap<K, c_2> mHashMap = new HashMap<>();

    @Nullable
    @Override
    public final c_2 findEntry(K k) {
        return mHashMap.get(k);
    }

    /**
     * Adds the entry only if the key is absent.
     *
     * @return the previous value of the given key if it exists in the collection, otherwise null.
     */
    @SuppressWarnings("unchecked")
    public V put(@NonNull K k, @NonNull V v) {
        c_2 current = findEntry(k);
        // The stored value is returned unchanged; v is not written.
        if (current != null) {
            return (V) current.d;
        }

        c_2 newNode = new c_2(k, v);
        mSize++;
        // A null mTail means the map is empty, so the new node becomes both mStart and mTail.
        if (mTail == null) {
            mStart = newNode;
            mTail = mStart;
        } else {
            // mTail is old, we need a new one!
            mTail.e = newNode;
            newNode.f = mTail;
            mTail = newNode;
        }
        mHashMap.put(k, newNode);
        return null;
    }

    @Override
    public V remove(@NonNull K key) {
        // super.remove finds the entry through findEntry, which reads mHashMap, so the key must
        // leave mHashMap only afterwards.
        V removed = super.remove(key);
        mHashMap.remove(key);
        return removed;
    }
}
