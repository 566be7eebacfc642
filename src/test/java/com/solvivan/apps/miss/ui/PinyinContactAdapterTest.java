/*
 * Checks how PinyinContactAdapter groups contacts for an expandable list with an A-Z bar. Six
 * users are mixed on purpose: a Latin name, one starting with a digit, three Chinese names, and
 * one with an empty name, which is grouped by its shortuid. The test walks every group and child
 * to flatten the layout into one string, then asks the group index for a letter that is present
 * and one that is not.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;

import MiU.nano.Base;

import android.content.Context;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinyinContactAdapterTest {

    private static Base.UsrSimpleInfo user(String name, String shortuid) {
        Base.UsrSimpleInfo u = new Base.UsrSimpleInfo();
        u.setName(name);
        u.setShortuid(shortuid);
        return u;
    }

    /**
     * The contact list groups people under the first pinyin letter, letters ascending and "#"
     * last, each group in pinyin order; the A-Z bar finds a letter's group or -1.
     */
    @Test
    public void contactsAreGroupedByPinyin() {
        Context ctx = RuntimeEnvironment.getApplication();
        List<Base.UsrSimpleInfo> list = new ArrayList<Base.UsrSimpleInfo>();
        list.add(user("Zoe", "1"));
        list.add(user("9号", "2"));
        list.add(user("赵六", "3"));
        list.add(user("", "bob"));
        list.add(user("张三", "4"));
        list.add(user("李四", "5"));
        PinyinContactAdapter adapter = new PinyinContactAdapter(ctx, new ExpandableListView(ctx), list);

        StringBuilder shown = new StringBuilder();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            shown.append(adapter.getAssort().getHashList().getKey(g)).append(':');
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                Base.UsrSimpleInfo u = (Base.UsrSimpleInfo) adapter.getChild(g, c);
                // An empty name prints the shortuid instead, matching how that contact was
                // grouped.
                shown.append(u.getName().isEmpty() ? u.getShortuid() : u.getName()).append(' ');
            }
        }
        // Under Z, 张三 (zhang) comes before 赵六 (zhao), and Zoe after both since h sorts before o;
        // 9号 falls under # because it starts with a digit, and # comes last.
        assertEquals("B:bob L:李四 Z:张三 赵六 Zoe #:9号 ", shown.toString());
        // Z is the third key, index 2, after B and L; Q has no contacts and so no group, giving
        // -1.
        assertEquals(2, adapter.getAssort().getHashList().indexOfKey("Z"));
        assertEquals(-1, adapter.getAssort().getHashList().indexOfKey("Q"));
    }
}
