/*
 * Groups user entries into a HashList keyed by an uppercase initial. The name, or the short uid
 * when the name is empty, is mapped by getFirstChar. Chinese characters use the first letter of
 * their pinyin, Latin letters are uppercased, and anything else is "#".
 */
package com.cn.talvelor.pinyin;

import MiU.nano.Base;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

import utils.map.sort.HashList;
import utils.map.sort.KeySort;

public class AssortPinyinList {
    private HashList<String, Base.UsrSimpleInfo> hashList = new HashList<>(new KeySort<String, Base.UsrSimpleInfo>() {
        @Override
        public String getKey(Base.UsrSimpleInfo userBaseInfo) {
            String name = userBaseInfo.getName();
            if (TextUtils.isEmpty(name)) {
                // No second empty check follows; getFirstChar itself maps an empty or null string
                // to "#".
                name = userBaseInfo.getShortuid();
            }
            return getFirstChar(name);
        }
    });

    public  String getFirstChar(String keyWord) {
        char oItem = TextUtils.isEmpty(keyWord) ? 0 : keyWord.charAt(0);
        String[] strings = PinyinHelper.toHanyuPinyinStringArray(oItem);
        String first ;
        if (strings == null) {
            // ASCII lowercase minus 32 is uppercase, so 'b' (98) becomes 'B' (66).
            if (oItem >= 'a' && oItem <= 'z')//小写转大写
                oItem -= 32;
            /** 不属于大小写字母的统一为# */
            boolean isEmpty = !(oItem >= 'A' && oItem <= 'Z');
            if (isEmpty) {
                first = "#";
            } else
                first = String.valueOf(oItem);
        } else {
            first = String.valueOf(((char) (strings[0].charAt(0) - 32)));
        }
        return "" + (first == null ? "#" : first);
    }

    public HashList<String, Base.UsrSimpleInfo> getHashList() {
        return hashList;
    }
}
