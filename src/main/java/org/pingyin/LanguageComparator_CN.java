package org.pingyin;

import MiU.nano.Base;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Comparator;

/**
 * Orders users by the pinyin of their name (the short uid when the name is empty), so that
 * Chinese and Latin names sort together alphabetically.
 */
public class LanguageComparator_CN implements Comparator<Base.UsrSimpleInfo> {

    @Override
    public int compare(Base.UsrSimpleInfo a, Base.UsrSimpleInfo b) {
        return toPinyin(a).compareTo(toPinyin(b));
    }

    private static String toPinyin(Base.UsrSimpleInfo info) {
        String name = TextUtils.isEmpty(info.getName()) ? info.getShortuid() : info.getName();
        StringBuilder sb = new StringBuilder();
        // A null name with a null shortuid gives an empty string, which sorts before every other.
        for (int i = 0; name != null && i < name.length(); i++) {
            // Null for a character with no pinyin, such as a Latin letter or digit; that character
            // is kept, lower-cased.
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.charAt(i));
            // Only the first reading of a character with several is used.
            sb.append(pinyin == null ? String.valueOf(name.charAt(i)).toLowerCase() : pinyin[0]);
        }
        return sb.toString();
    }
}
