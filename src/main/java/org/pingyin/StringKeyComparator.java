package org.pingyin;

import java.util.Comparator;

/**
 * Ascending order of the index letters; "#" comes before "A".
 */
public class StringKeyComparator implements Comparator<String> {

    @Override
    public int compare(String a, String b) {
        // Case-sensitive character order: lower-case keys would follow every upper-case one.
        return a.compareTo(b);
    }
}
