/*
 * Sends the ViewFeed command for one feed, identified by owner id and numeric feed id, to the
 * MiscModule endpoint. The body carries the encoded ViewFeedReq and c_ts carries the client time
 * in seconds.
 */
package com.solvivan.apps.miss.network.utils.clockin;

import MiU.nano.Misc;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean2;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

public class ViewFeedRequest extends BaseMissPostRequest {

    public static final String COMMAND = "ViewFeed";
    public static final TLog mLog = new TLog(ViewFeedRequest.class.getSimpleName());

    private ResponseNetworkBean mResp;

    public ViewFeedRequest(Context context, String feedOwnerId, int feedId) {
        super(context);
        long current = System.currentTimeMillis() / 1000;

        Misc.ViewFeedReq req = new Misc.ViewFeedReq();
        // The owner id passes through MissPBUtils.getSafeString, while feedId is set unchanged.
        req.setFeedOwnerId(MissPBUtils.getSafeString(feedOwnerId));
        req.setFeedId(feedId);

        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", current);

        mResp = new ViewFeedResp();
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

    /**
     * Declares no parseContent override and uses the raw MissRespBean2, so only the base class
     * handles the reply.
     */
    public static class ViewFeedResp extends MissRespBean2 {

    }

}
