/*
 * Parses a PullFeedsRsp holding one feed through QuanziFeedResp.parseContent and checks the
 * FriendFeedInfo it yields. Text fields travel as bytes from MissPBUtils.getBytes and come back as
 * strings. Users are joined in from usrs by uid. ghost has no entry, so its comment is dropped and
 * its like is left out of getZansCount, while zanNum keeps the server's count of 3.
 */
package com.solvivan.apps.miss.network.utils.quanzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import MiU.nano.Base;
import MiU.nano.FeedCache;
import MiU.nano.QuanziOuterClass;

import com.google.protobuf.nano.MessageNano;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.pojo.comparator.FeedCommentInfoComparator;
import com.solvivan.apps.miss.utils.MissPBUtils;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuanziFeedRequestTest {

    /**
     * Builds a comment from uid to touid at time ts, with its text converted to bytes as the feed
     * body stores it.
     */
    private static FeedCache.CommentModel comment(String uid, String touid, String text, long ts) {
        return new FeedCache.CommentModel().setUid(uid).setTouid(touid).setContent(MissPBUtils.getBytes(text)).setTs(ts);
    }

    /**
     * A circle's feeds arrive as bytes: comments of unknown users are dropped, only a "{nick}"
     * comment keeps its reply target, and the comment list sorts newest first.
     */
    @Test
    public void feedsComeWithKnownUsersAndSortedComments() throws Exception {
        FeedCache.FeedBody body = new FeedCache.FeedBody().setAuthor("a").setId(7).setTs(1500000000L)
                .setContent(MissPBUtils.getBytes("穿搭")).setZanCount(3).setPhotourl("p.jpg");
        body.zanGuys = new String[] {"b", "ghost"};
        // Three comments at ts 10, 20 and 30; ghost's, at 20, is dropped, leaving b's reply and
        // a's plain comment.
        body.comment = new FeedCache.CommentModel[] {comment("b", "a", "{nick}hi", 10), comment("ghost", "", "x", 20),
                comment("a", "b", "plain", 30)};
        QuanziOuterClass.PullFeedsRsp rsp = new QuanziOuterClass.PullFeedsRsp();
        rsp.feeds = new FeedCache.FeedBody[] {body};
        rsp.usrs = new Base.UsrSimpleInfo[] {new Base.UsrSimpleInfo().setUid("a").setName("A"),
                new Base.UsrSimpleInfo().setUid("b").setName("B")};

        QuanziFeedRequest.QuanziFeedResp resp = new QuanziFeedRequest.QuanziFeedResp();
        resp.parseContent(MessageNano.toByteArray(rsp));

        assertEquals(1, resp.mInfos.size());
        FriendFeedInfo info = resp.mInfos.get(0);
        assertEquals("A", info.getUserName());
        assertEquals(7, info.getFeedId());
        assertEquals(1500000000L, info.getTs());
        assertEquals("穿搭", info.getContent());
        assertEquals(3, info.zanNum);
        assertEquals(1, info.getZansCount());
        // FeedCommentInfoComparator puts the higher ts first, so a's comment (30) precedes b's
        // (10).
        Collections.sort(info.comments, new FeedCommentInfoComparator());
        assertEquals(2, info.comments.size());
        assertEquals(30, info.comments.get(0).commentModel.getTs());
        // a's comment names b as touid but lacks the {nick} marker, so it gets no reply target;
        // b's {nick} comment resolves touid a to user A.
        assertNull(info.comments.get(0).toUser);
        assertEquals("A", info.comments.get(1).toUser.getName());
    }
}
