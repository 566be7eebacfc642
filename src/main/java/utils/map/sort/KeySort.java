package utils.map.sort;

/**
 * Gives the key under which HashList files a value.
 */
public interface KeySort<K, V> {
    /**
     * Values that get equal keys go into the same list.
     */
    K getKey(V value);
}
