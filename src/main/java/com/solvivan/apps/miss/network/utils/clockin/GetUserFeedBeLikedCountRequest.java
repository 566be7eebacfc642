/*
 * Asks the MiscModule endpoint for GetUserFeedBeLikedCount for one user. The constructor wraps
 * feedOwnerId in a GetUserFeedBeLikedCountReq, stores its encoded form as body alongside c_ts in
 * seconds, and creates the response bean. That bean decodes the reply into a
 * Misc.GetUserFeedBeLikedCountRsp, which callers read from mRsp.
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

public class GetUserFeedBeLikedCountRequest extends BaseMissPostRequest {

    public static final String COMMAND = "GetUserFeedBeLikedCount";
    public static final TLog mLog = new TLog(GetUserFeedBeLikedCountRequest.class.getSimpleName());

    private ResponseNetworkBean mResp;

    public GetUserFeedBeLikedCountRequest(Context context, String feedOwnerId) {
        super(context);
        long current = System.currentTimeMillis() / 1000;

        Misc.GetUserFeedBeLikedCountReq req = new Misc.GetUserFeedBeLikedCountReq();
        // feedOwnerId goes through MissPBUtils.getSafeString before it is set on the message,
        // rather than being passed straight to setUserId.
        req.setUserId(MissPBUtils.getSafeString(feedOwnerId));

        // The body is the MissUtils.base64 encoding of the request message, unlike the commands in
        // this package that send an empty body.
        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", current);

        mResp = new GetUserFeedBeLikedCountResp();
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

    public static class GetUserFeedBeLikedCountResp extends MissRespBean2<Misc.GetUserFeedBeLikedCountRsp> {
        @Override
        public void parseContent(byte[] content) {
            super.parseContent(content);

            try {
                new Misc.GetUserFeedBeLikedCountRsp();
                // A decode failure only prints the stack trace; the exception does not reach the
                // caller.
                mRsp = Misc.GetUserFeedBeLikedCountRsp.parseFrom(content);

            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
    }

}
