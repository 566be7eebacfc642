/*
 * Builds the GetUserFeedViewCount command for one user's feed and decodes the reply. The
 * constructor fills a GetUserFeedViewCountReq with the user id, puts its MissUtils.base64 encoding
 * in body and the client time in seconds in c_ts. The nested bean parses the response bytes into a
 * Misc.GetUserFeedViewCountRsp kept in mRsp.
 */
package com.solvivan.apps.miss.network.utils.clockin;

import MiU.nano.Misc;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean2;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

public class GetUserFeedViewCountRequest extends BaseMissPostRequest {

    public static final String COMMAND = "GetUserFeedViewCount";
    public static final TLog mLog = new TLog(GetUserFeedViewCountRequest.class.getSimpleName());

    private ResponseNetworkBean mResp;

    public GetUserFeedViewCountRequest(Context context, String feedOwnerId) {
        super(context);
        // Seconds, not milliseconds: 12345678 ms becomes 12345.
        long current = System.currentTimeMillis() / 1000;

        Misc.GetUserFeedViewCountReq req = new Misc.GetUserFeedViewCountReq();
        req.setUserId(MissPBUtils.getSafeString(feedOwnerId));

        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", current);

        // getResponseBean returns this same instance, whose parseContent receives the reply bytes.
        mResp = new GetUserFeedViewCountResp();
    }

    @Override
    public String getRequestUrl() {
        return "https://api.service.example/MiscModule.cgi";
    }

    @Override
    public String getCommand() {
        return COMMAND;
    }

    @Override
    public ResponseNetworkBean getResponseBean() {
        return mResp;
    }

    public static class GetUserFeedViewCountResp extends MissRespBean2<Misc.GetUserFeedViewCountRsp> {
        @Override
        public void parseContent(byte[] content) {
            super.parseContent(content);

            try {
                new Misc.GetUserFeedViewCountRsp();
                // The base class parseContent runs first; if this decode throws, the exception is
                // printed and swallowed, leaving mRsp unchanged.
                mRsp = Misc.GetUserFeedViewCountRsp.parseFrom(content);

            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
    }

}
