/*
 * Removes a member, identified by uid, from the quanzi. The constructor wraps the uid in a
 * DelMemberReq, encodes it, and stores the result as "body" alongside a seconds timestamp in
 * "c_ts". The bean it creates decodes the reply as a DelMemberRsp, and the overrides return the
 * command "DelMember", the quanzi endpoint and that bean.
 */
package com.solvivan.apps.miss.network.utils.quanzi;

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
import java.util.List;

public class DelMemberRequest extends BaseMissPostRequest {
    public static final TLog mLog = new TLog(DelMemberRequest.class.getSimpleName());
    public static final String COMMAND = "DelMember";
    private ResponseNetworkBean mResp;

    public DelMemberRequest(Context c, String uid) {
        super(c);
        long tis = System.currentTimeMillis() / 1000;
        QuanziOuterClass.DelMemberReq req = new QuanziOuterClass.DelMemberReq();
        // The uid passes through MissPBUtils.getSafeString before it is placed in the delUin
        // field.
        req.delUin = MissPBUtils.getSafeString(uid);
        // The encoded String is taken once here; editing req after this point would not change the
        // body that is sent.
        String tmp = MissUtils.base64(req);
        mInnerParam.params.put("body", tmp);
        mInnerParam.params.put("c_ts", tis);
        mResp = new DelMemberResp();
    }

    public static class DelMemberResp extends MissRespBean<QuanziOuterClass.DelMemberRsp> {
        /**
         * Initialised at declaration, so the field is an empty list rather than null for every
         * bean.
         */
        public List<FriendFeedInfo> mInfos = new ArrayList<>();

        @Override
        public void parseContent(byte[] decode) {
            // The base class processes the bytes first. A parse failure is printed, not thrown,
            // and mRsp keeps its earlier value.
            super.parseContent(decode);
            try {
                mRsp = QuanziOuterClass.DelMemberRsp.parseFrom(decode);
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public String getCommand() {
        return COMMAND;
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
