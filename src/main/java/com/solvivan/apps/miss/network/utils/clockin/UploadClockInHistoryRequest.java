/*
 * Uploads a list of clock-in timestamps to the MiscModule endpoint. The constructor turns the
 * List<Long> into a Long[] and then into a primitive long[] for
 * UploadClockInHistoryReq.clockInTimestamps. It encodes the message into body with c_ts in seconds
 * and pairs it with a response bean that adds no parsing of its own.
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

import java.util.List;

public class UploadClockInHistoryRequest extends BaseMissPostRequest {

    public static final String COMMAND = "UploadClockInHistory";
    /**
     * getRequestUrl returns this constant, so changing it changes the URL for this command only.
     */
    public static final String MODULE = "https://api.service.example/MiscModule.cgi";

    public static final TLog mLog = new TLog(UploadClockInHistoryRequest.class.getSimpleName());

    private ResponseNetworkBean mResp;

    public UploadClockInHistoryRequest(Context context, List<Long> timestamps) {
        super(context);
        long current = System.currentTimeMillis() / 1000;

        // A null timestamps list throws NullPointerException here, before any request data is
        // built.
        timestamps.size();
        Long[] array = MissPBUtils.getArray(timestamps, Long[].class);

        Misc.UploadClockInHistoryReq req = new Misc.UploadClockInHistoryReq();
        req.clockInTimestamps = MissPBUtils.toPrimitiveLongArray(array);

        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", current);

        mResp = new UploadClockInHistoryResp();
    }

    @Override
    public String getRequestUrl() {
        return MODULE;
    }

    @Override
    public String getCommand() {
        return COMMAND;
    }

    @Override
    public ResponseNetworkBean getResponseBean() {
        return mResp;
    }

    public static class UploadClockInHistoryResp extends MissRespBean2 {

    }

}
