/*
 * Pulls one page of feeds for a user's quanzi and converts it into FriendFeedInfo objects. The
 * constructor requests 100 feeds starting at an offset computed from the page number, and stores
 * the request Base64-encoded as "body" with a seconds timestamp as "c_ts". parseContent decodes a
 * PullFeedsRsp, and parseRsp then indexes the reply's users by uid. Each FeedBody is wrapped in a
 * FeedInfo and converted with that index, and the results are appended to mInfos.
 */
package com.solvivan.apps.miss.network.utils.quanzi;

import MiU.nano.Base;
import MiU.nano.Feed;
import MiU.nano.FeedCache;
import MiU.nano.QuanziOuterClass;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuanziFeedRequest extends BaseMissPostRequest {
    public static final TLog mLog = new TLog(QuanziFeedRequest.class.getSimpleName());
    private ResponseNetworkBean mResp;

    public QuanziFeedRequest(Context con, String uid, long tIs, int pageNum) {
        super(con);
        long tis = System.currentTimeMillis() / 1000;

        QuanziOuterClass.PullFeedsReq req = new QuanziOuterClass.PullFeedsReq();
        req.targetUin = MissPBUtils.getSafeString(uid);
        // Count and offset together select a 100-feed window. For example, pageNum 3 gives index
        // 300, which requests feeds 300 to 399.
        req.setCount(100);
        // page offset: 100 feeds per page
        req.index = 100 * pageNum;
        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", tis);
        mResp = new QuanziFeedResp();
    }

    public static class QuanziFeedResp extends MissRespBean<QuanziOuterClass.PullFeedsRsp> {

        /**
         * Created empty at declaration. parseRsp appends to it rather than replacing it, so
         * parsing twice with the same bean adds the entries twice.
         */
        public List<FriendFeedInfo> mInfos = new ArrayList<>();

        @Override
        public void parseContent(byte[] decode) {
            super.parseContent(decode);
            try {
                mRsp = QuanziOuterClass.PullFeedsRsp.parseFrom(decode);
                // Runs only when parseFrom succeeded; a malformed reply leaves mInfos as it was.
                parseRsp();
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }

        /**
         * Two passes over the reply. The first fills a uid-to-user map from usrs; the second
         * converts each feed body through FriendFeedInfo.fromFeed with that map.
         */
        private void parseRsp() {
            List<FriendFeedInfo> infos = new ArrayList<>();
            // A null mRsp counts as zero feeds, so the conversion loop does not run.
            int size = mRsp == null ? 0 : MissPBUtils.getListCount(mRsp.feeds);
            Map<String, Base.UsrSimpleInfo> maps = new HashMap<>();
            Feed.FeedInfo feed;
            for (int i = 0; i < MissPBUtils.getListCount(mRsp.usrs); i++) {
                // Keyed by uid, so if two users share a uid, the later one in the array replaces
                // the earlier one.
                maps.put(mRsp.usrs[i].getUid(), mRsp.usrs[i]);
            }
            for (int i = 0; i < size; i++) {
                FeedCache.FeedBody fb = mRsp.feeds[i];
                // A fresh FeedInfo is made for each body, so every FriendFeedInfo gets its own
                // wrapper.
                feed = new Feed.FeedInfo();
                feed.body = fb;
                FriendFeedInfo ffi = FriendFeedInfo.fromFeed(feed, maps);
                infos.add(ffi);
            }
            // Results are gathered in a local list and added to mInfos in a single step at the
            // end.
            mInfos.addAll(infos);
        }
    }

    @Override
    public String getCommand() {
        return "PullFeeds";
    }

    @Override
    public String getRequestUrl() {
        return "http://api.app.example/QuanziModule.cgi";
    }

    @Override
    public ResponseNetworkBean getResponseBean() {
        return mResp;
    }
}
