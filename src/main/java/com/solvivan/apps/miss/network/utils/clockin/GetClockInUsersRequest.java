/*
 * Fetches the recent clock-in users from the MiscModule endpoint with an empty body and c_ts in
 * seconds. The nested response bean decodes the reply into Misc.GetRecentClockInUsersRsp. Its
 * parseRsp then converts each protobuf user into an XUserIconInfo and collects them in mIconInfos
 * for the caller.
 */
package com.solvivan.apps.miss.network.utils.clockin;

import MiU.nano.Misc;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean2;
import com.solvivan.apps.miss.pojo.XUserIconInfo;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

import java.util.ArrayList;
import java.util.List;

public class GetClockInUsersRequest extends BaseMissPostRequest {

    public static final String COMMAND = "GetRecentClockInUsers";
    public static final TLog mLog = new TLog(GetClockInUsersRequest.class.getSimpleName());

    private ResponseNetworkBean mResp;

    public GetClockInUsersRequest(Context context) {
        super(context);
        long current = System.currentTimeMillis() / 1000;

        mInnerParam.params.put("body", "");
        mInnerParam.params.put("c_ts", current);

        mResp = new GetRecentClockInUsersResp();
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

    public static class GetRecentClockInUsersResp extends MissRespBean2<Misc.GetRecentClockInUsersRsp> {

        /**
         * Starts empty and is never null; it stays empty if decoding fails, because parseRsp then
         * does not run.
         */
        public List<XUserIconInfo> mIconInfos = new ArrayList<XUserIconInfo>();

        @Override
        public void parseContent(byte[] content) {
            super.parseContent(content);

            try {
                new Misc.GetRecentClockInUsersRsp();
                mRsp = Misc.GetRecentClockInUsersRsp.parseFrom(content);

                parseRsp();

            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }

        private void parseRsp() {

            // A null mRsp gives a count of 0, so the loop is skipped instead of dereferencing
            // users.
            int count = mRsp == null ? 0 : MissPBUtils.getListCount(mRsp.users);
            int i;
            for (i = 0; i < count; i++) {
                XUserIconInfo iconInfo = XUserIconInfo.fromPB(mRsp.users[i]);
                // Entries for which XUserIconInfo.fromPB returns null are dropped, so with 5 users
                // where 1 maps to null, the list gains 4 entries.
                if (iconInfo != null) {
                    mIconInfos.add(iconInfo);
                }
            }
        }
    }

}
