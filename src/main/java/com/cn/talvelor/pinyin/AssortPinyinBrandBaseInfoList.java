/*
 * Builds a HashList of brand entries grouped by an uppercase initial letter. The KeySort callback
 * takes the name, or brandId when the name is empty, and passes it to getFirstChar. That method
 * maps Chinese characters through their first pinyin reading and Latin letters to uppercase.
 * Everything else becomes "#".
 */
package com.cn.talvelor.pinyin;

import MiU.nano.Base;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

import utils.map.sort.HashList;
import utils.map.sort.KeySort;

public class AssortPinyinBrandBaseInfoList {
    private HashList<String, Base.BrandBaseInfo> hashList = new HashList<>(new KeySort<String, Base.BrandBaseInfo>() {
        @Override
        public String getKey(Base.BrandBaseInfo userBaseInfo) {
            // The name is tried before brandId; if both are empty the empty key falls to "#".
            String name = userBaseInfo.getName();
            if (TextUtils.isEmpty(name)) {
                name = userBaseInfo.brandId;
            }
            if (TextUtils.isEmpty(name)) {
                name = "";
            }
            return getFirstChar(name);
        }
    });

    public  String getFirstChar(String keyWord) {
        // An empty keyword becomes char 0, which is not a letter, so it ends up as "#".
        char oItem = TextUtils.isEmpty(keyWord) ? 0 : keyWord.charAt(0);
        String[] strings = PinyinHelper.toHanyuPinyinStringArray(oItem);
        String first ;
        if (strings == null) {
            if (oItem >= 'a' && oItem <= 'z')//小写转大写
                oItem -= 32;
            /** 不属于大小写字母的统一为# */
            boolean isEmpty = !(oItem >= 'A' && oItem <= 'Z');
            if (isEmpty) {
                first = "#";
            } else
                first = String.valueOf(oItem);
        } else {
            // Pinyin strings start with a lowercase letter, so subtracting 32 uppercases it; for
            // example "zhong1" gives 'z' (122) minus 32, which is 'Z' (90).
            first = String.valueOf(((char) (strings[0].charAt(0) - 32)));
        }
        return "" + (first == null ? "#" : first);
    }

    public HashList<String, Base.BrandBaseInfo> getHashList() {
        return hashList;
    }
}
