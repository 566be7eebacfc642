/*
 * Builds an array of the given length, with every slot null, from an array class such as
 * String[].class.
 */
package com.zb.utils;

import java.lang.reflect.Array;

public class ArrayUtils {

    @SuppressWarnings("unchecked")
    public static <T> T[] newArrayByArrayClass(Class<T[]> arrayClass, int length) {
        return (T[]) Array.newInstance(arrayClass.getComponentType(), length);
    }
}
