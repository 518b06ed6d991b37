// Stand-in for androidx.collection's array map as a push message's data: a map whose public size field counts its entries.
package collection;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public class PayloadCount<K, V> extends AbstractMap<K, V> {
    public final LinkedHashMap<K, V> entries = new LinkedHashMap<>();
    public int size;

    @Override
    public V put(K key, V value) {
        V old = this.entries.put(key, value);
        this.size = this.entries.size();
        return old;
    }

    @Override
    public V remove(Object key) {
        V old = this.entries.remove(key);
        this.size = this.entries.size();
        return old;
    }

    @Override
    public void clear() {
        this.entries.clear();
        this.size = 0;
    }

    // Read-only, so size cannot drift from the entries.
    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(this.entries).entrySet();
    }
}
