/*
 * Builds the ClockIn POST command for the MiscModule endpoint with an empty body and the client
 * time in seconds, and decodes the reply into a Misc.ClockInRsp held by the nested response bean
 * that getResponseBean returns.
 */
package com.solvivan.apps.miss.network.utils.clockin;

import MiU.nano.Misc;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean2;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

public class ClockInRequest extends BaseMissPostRequest {

    public static final String COMMAND = "ClockIn";
    public static final TLog mLog = new TLog(ClockInRequest.class.getSimpleName());

    private ResponseNetworkBean mResp;

    public ClockInRequest(Context context) {
        super(context);
        // Integer division truncates milliseconds to whole seconds, so 12345678 ms gives 12345 for
        // c_ts.
        long current = System.currentTimeMillis() / 1000;

        mInnerParam.params.put("body", "");
        mInnerParam.params.put("c_ts", current);

        mResp = new ClockInResp();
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

    public static class ClockInResp extends MissRespBean2<Misc.ClockInRsp> {
        @Override
        public void parseContent(byte[] content) {
            super.parseContent(content);

            try {
                // Set to an empty message first, so if parseFrom throws, mRsp is left as an empty
                // ClockInRsp rather than a previous value.
                mRsp = new Misc.ClockInRsp();
                mRsp = Misc.ClockInRsp.parseFrom(content);
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
    }

}
