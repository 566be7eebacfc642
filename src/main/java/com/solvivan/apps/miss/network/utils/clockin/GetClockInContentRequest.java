/*
 * Requests the clock-in content for one timestamp from the MiscModule endpoint and turns the
 * protobuf reply into an XDakaContentInfo. The constructor puts the encoded GetClockInContentReq
 * in body and the client time in seconds in c_ts. The nested response bean decodes the bytes in
 * parseContent and then maps them to mContentInfo in parseRsp, which runs only when decoding
 * succeeds.
 */
package com.solvivan.apps.miss.network.utils.clockin;

import MiU.nano.Misc;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean2;
import com.solvivan.apps.miss.pojo.XDakaContentInfo;
import com.solvivan.apps.miss.pojo.XDakaPicInfo;
import com.solvivan.apps.miss.pojo.XDakaVideoInfo;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

public class GetClockInContentRequest extends BaseMissPostRequest {

    public static final String COMMAND = "GetClockInContent";
    public static final TLog mLog = new TLog(GetClockInContentRequest.class.getSimpleName());

    private ResponseNetworkBean mResp;

    /**
     * contentTimestamp is sent as given in the request; only c_ts is taken from the device clock.
     */
    public GetClockInContentRequest(Context context, long contentTimestamp) {
        super(context);
        long current = System.currentTimeMillis() / 1000;

        Misc.GetClockInContentReq req = new Misc.GetClockInContentReq();
        req.setTimestamp(contentTimestamp);

        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", current);

        mResp = new GetClockInContentResp();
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

    public static class GetClockInContentResp extends MissRespBean2<Misc.GetClockInContentRsp> {

        /**
         * Stays null until a reply decodes without error; after that it is non-null, even for a
         * server type that is neither 1 nor 2.
         */
        public XDakaContentInfo mContentInfo = null;

        @Override
        public void parseContent(byte[] content) {
            super.parseContent(content);

            try {
                new Misc.GetClockInContentRsp();
                // If parseFrom throws, parseRsp is skipped, so mContentInfo keeps its previous
                // value, which is null on a fresh bean.
                mRsp = Misc.GetClockInContentRsp.parseFrom(content);

                parseRsp();

            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }

        private void parseRsp() {
            if (mRsp != null) {
                int type = mRsp.getType();

                // Created before the type check, so a type other than 1 or 2, such as 0, yields an
                // info object with its default type and neither picInfo nor videoInfo set.
                mContentInfo = new XDakaContentInfo();

                // server type 2 is a picture (local type 1), server type 1 is a video (local type 2)
                if (type == 2) {
                    mContentInfo.type = 1;
                    mContentInfo.picInfo = new XDakaPicInfo();
                    mContentInfo.picInfo.title = mRsp.getTitle();
                    mContentInfo.picInfo.description = mRsp.getDescription();
                    mContentInfo.picInfo.imageUrl = mRsp.getImageUrl();
                } else if (type == 1) {
                    mContentInfo.type = 2;
                    // The video branch copies the same three fields as the picture branch, plus
                    // videoUrl.
                    mContentInfo.videoInfo = new XDakaVideoInfo();
                    mContentInfo.videoInfo.title = mRsp.getTitle();
                    mContentInfo.videoInfo.description = mRsp.getDescription();
                    mContentInfo.videoInfo.imageUrl = mRsp.getImageUrl();
                    mContentInfo.videoInfo.videoUrl = mRsp.getVideoUrl();
                }
            }
        }
    }

}
