/*
 * Converts between arrays, lists, strings and bytes around protobuf-nano messages. Most of these
 * helpers treat a null array or list as empty. Typed arrays are created through
 * ArrayUtils.newArrayByArrayClass using the array class the caller passes, since Java cannot
 * create a generic T[] directly.
 */
package com.solvivan.apps.miss.utils;

import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.zb.utils.ArrayUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MissPBUtils {

    /**
     * 将字节数组转为字符串（使用默认编码）
     * 
     * @param bytes
     * @return
     */
    public static String getString(byte[] bytes) {
        // Decodes with the platform default charset, so it need not be the inverse of getBytes,
        // which always encodes as UTF-8.
        String str = new String(bytes);
        return str;
    }

    /**
     * Copies into a new ArrayList so the result can grow, since Arrays.asList alone is fixed-size.
     * A null array throws here.
     */
    public static <T> List<T> getList(T[] t) {
        List<T> list = Arrays.asList(t);
        List<T> tlist = new ArrayList<T>();
        tlist.addAll(list);
        return tlist;
    }

    public static <T> int getListCount(T[] t) {
        return t == null ? 0 : t.length;
    }

    /**
     * Concatenates t1 then t2 and skips a null side, so [a,b] with null gives a new array [a,b].
     * If both are null, the result is an empty array.
     */
    public static <T> T[] mergeList(T[] t1, T[] t2, Class<T[]> t3) {
        List<T> tlist = new ArrayList<T>();

        if (t1 != null) {
            tlist.addAll(Arrays.asList(t1));
        }
        if (t2 != null) {
            tlist.addAll(Arrays.asList(t2));
        }
        T[] ts = ArrayUtils.newArrayByArrayClass(t3, tlist.size());
        return tlist.toArray(ts);
    }

    /**
     * A null t2 is not appended, so the result then has exactly t1's elements.
     */
    public static <T> T[] appendList(T[] t1, T t2, Class<T[]> t3) {

        List<T> tlist = new ArrayList<T>();

        if (t1 != null) {
            tlist.addAll(Arrays.asList(t1));
        }
        if (t2 != null) {
            tlist.add(t2);
        }
        T[] ts = ArrayUtils.newArrayByArrayClass(t3, tlist.size());
        tlist.toArray(ts);
        return ts;
    }

    /**
     * Copies t2 into t1 by serialising t2 and merging those bytes. Because this is a merge, fields
     * set in t1 but absent in t2 keep their values. A parse failure is only printed.
     */
    public static <T extends MessageNano> void cloneObject(T t1, T t2) {
        try {
            MessageNano.mergeFrom(t1, MessageNano.toByteArray(t2));
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to an empty array if UTF-8 is reported unsupported; a null s throws.
     */
    public static byte[] getBytes(String s) {
        byte[] bytes = new byte[0];
        try {
            bytes = s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public static <T> T[] getArray(List<T> list, Class<T[]> cls) {
        if (list == null) {
            list = new ArrayList<T>();
        }
        T[] tlist = ArrayUtils.newArrayByArrayClass(cls, list.size());
        list.toArray(tlist);
        return tlist;
    }

    /**
     * 将long数组，转为Long数组
     * 
     * @param a
     * @return
     */
    public static Long[] toLongArray(long[] a) {
        List<Long> list = new ArrayList<Long>();
        int len = a == null ? 0 : a.length;
        for (int i = 0; i < len; i++) {
            list.add(a[i]);

        }
        Long[] b = new Long[list.size()];
        list.toArray(b);
        return b;
    }

    /**
     * 将Long数组，转为long数组
     * 
     * @param in
     * @return
     */
    public static long[] toPrimitiveLongArray(Long[] in) {
        int len = in == null ? 0 : in.length;
        long[] out = new long[len];
        for (int i = 0; i < len; i++) {
            Long value = in[i];
            // Null elements become 0, so {1L, null} gives {1, 0}.
            if (value == null) value = new Long(0L);
            out[i] = value;
        }
        return out;
    }

    /**
     * @Description: 获取Protocol Buffer的列表对象
     * @param list
     * @param cls
     * @return T[]
     */
    public static <T> T[] getPrimitiveArrays(List<T> list, Class<T[]> cls) {
        // Unlike getArray, this reads a null list as length 0 and skips toArray when there is
        // nothing to copy.
        int len = list == null ? 0 : list.size();
        T[] tlist = ArrayUtils.newArrayByArrayClass(cls, len);
        if (len > 0) {
            list.toArray(tlist);
        }
        return tlist;

    }

    /**
     * Null as well as empty input yields "", so callers never get null back.
     */
    public static String getSafeString(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        return str;
    }
}
