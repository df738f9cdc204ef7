// Stand-in for androidx.collection.ArrayMap under a renamed name; it extends the real map.
package collection;

import androidx.collection.ArrayMap;

public class CompactMap<K, V> extends ArrayMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
