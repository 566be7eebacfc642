/*
 * Sends the GetClockInRecords command to the MiscModule endpoint with an empty body and the client
 * time in seconds as c_ts. The nested response bean decodes the reply into a
 * Misc.GetClockInRecordsRsp with no further mapping, so callers read mRsp directly.
 */
package com.solvivan.apps.miss.network.utils.clockin;

import MiU.nano.Misc;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean2;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

public class GetClockInRecordsRequest extends BaseMissPostRequest {

    public static final String COMMAND = "GetClockInRecords";
    public static final TLog mLog = new TLog(GetClockInRecordsRequest.class.getSimpleName());

    private ResponseNetworkBean mResp;

    public GetClockInRecordsRequest(Context context) {
        super(context);
        long current = System.currentTimeMillis() / 1000;

        mInnerParam.params.put("body", "");
        mInnerParam.params.put("c_ts", current);

        // Stored once here; getResponseBean returns this same instance, and its parseContent
        // receives the reply bytes.
        mResp = new GetClockInHistoryResp();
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

    public static class GetClockInHistoryResp extends MissRespBean2<Misc.GetClockInRecordsRsp> {
        @Override
        public void parseContent(byte[] content) {
            super.parseContent(content);

            try {
                new Misc.GetClockInRecordsRsp();
                // On an InvalidProtocolBufferNanoException the stack trace is printed and mRsp
                // keeps the value it had before this assignment.
                mRsp = Misc.GetClockInRecordsRsp.parseFrom(content);

            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
    }

}
