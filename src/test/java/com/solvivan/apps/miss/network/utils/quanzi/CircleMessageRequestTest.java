/*
 * Builds a GetQuanziMessageRsp in memory, parses it through QuanziMessageResp.parseContent and
 * checks the resulting MessageInfo list. The feed id is split at its last underscore: a_b_12 gives
 * author a_b and id 12, and x_3 gives id 3. Profiles are joined from usrs by the message author,
 * so an author missing from usrs gets a null profile.
 */
package com.solvivan.apps.miss.network.utils.quanzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import MiU.nano.Base;
import MiU.nano.FeedCache;
import MiU.nano.QuanziOuterClass;

import com.google.protobuf.nano.MessageNano;
import com.solvivan.apps.miss.pojo.MessageInfo;
import com.solvivan.apps.miss.pojo.comparator.MessageInfoComparator;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleMessageRequestTest {

    /** Circle messages get their author's profile, the feed they point at, and sort newest first. */
    @Test
    public void messagesGetAuthorsAndSortNewestFirst() throws Exception {
        QuanziOuterClass.GetQuanziMessageRsp rsp = new QuanziOuterClass.GetQuanziMessageRsp();
        rsp.message = new FeedCache.MsgModel[] {
                new FeedCache.MsgModel().setAuthor("a").setFeedId("a_b_12").setContent("hi").setTs(100),
                new FeedCache.MsgModel().setAuthor("x").setFeedId("x_3").setTs(200)};
        rsp.usrs = new Base.UsrSimpleInfo[] {new Base.UsrSimpleInfo().setUid("a").setName("A")};

        CircleMessageRequest.QuanziMessageResp resp = new CircleMessageRequest.QuanziMessageResp();
        resp.parseContent(MessageNano.toByteArray(rsp));
        // MessageInfoComparator puts the larger ts first, so x's message (ts 200) comes before a's
        // (ts 100).
        Collections.sort(resp.mInfos, new MessageInfoComparator());

        MessageInfo newest = resp.mInfos.get(0);
        // x has no entry in usrs, so no profile is attached to its message.
        assertNull(newest.usrSimpleInfo);
        assertEquals(3, newest.getFeedId());
        MessageInfo older = resp.mInfos.get(1);
        assertEquals("A", older.usrSimpleInfo.getName());
        assertEquals("a_b", older.getAuthor());
        assertEquals(12, older.getFeedId());
    }
}
