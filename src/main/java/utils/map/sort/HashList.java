/*
 * Files each value under the key KeySort gives it, with one value list per key in a hash map and
 * the keys in a separate list. Keys start in first-seen order and can then be re-sorted or moved,
 * and every index-based getter goes through that key list.
 */
package utils.map.sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups values by the key that KeySort gives them, in an ordered list of keys.
 */
public class HashList<K, V> {
    private final KeySort<K, V> mKeySort;
    private final List<K> mKeys = new ArrayList<K>();
    private final Map<K, List<V>> mValues = new HashMap<K, List<V>>();

    public HashList(KeySort<K, V> keySort) {
        mKeySort = keySort;
    }

    public void clear() {
        mKeys.clear();
        mValues.clear();
    }

    public void add(V value) {
        K key = mKeySort.getKey(value);
        List<V> list = mValues.get(key);
        if (list == null) {
            list = new ArrayList<V>();
            mValues.put(key, list);
            // A key joins the order list only when its bucket is first created, so no key is
            // listed twice and values with equal keys share one list.
            mKeys.add(key);
        }
        list.add(value);
    }

    public void sortKeyComparator(Comparator<K> comparator) {
        Collections.sort(mKeys, comparator);
    }

    /**
     * Null when there is no key at index.
     */
    public K getKey(int index) {
        return index >= 0 && index < mKeys.size() ? mKeys.get(index) : null;
    }

    public void moveKeyToLast(int index) {
        // Removing and re-appending shifts each later key down by one; an index out of range
        // throws instead of doing nothing.
        mKeys.add(mKeys.remove(index));
    }

    public int size() {
        return mKeys.size();
    }

    public List<V> getValueListIndex(int keyIndex) {
        // Unlike getKey, an index out of range throws here rather than giving null.
        return mValues.get(mKeys.get(keyIndex));
    }

    public V getValueIndex(int keyIndex, int valueIndex) {
        return getValueListIndex(keyIndex).get(valueIndex);
    }

    /**
     * -1 when the key is absent.
     */
    public int indexOfKey(K key) {
        return mKeys.indexOf(key);
    }
}
