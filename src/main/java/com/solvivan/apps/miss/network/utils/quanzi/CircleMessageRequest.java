/*
 * Fetches quanzi messages and pairs each message with its author's profile. The constructor puts
 * the caller's timestamp into the GetQuanziMessageReq and also into "c_ts", then creates the
 * response bean. After parseContent decodes the GetQuanziMessageRsp, parseResp indexes the reply's
 * users by uid and builds a MessageInfo list in message order.
 */
package com.solvivan.apps.miss.network.utils.quanzi;

import MiU.nano.Base;
import MiU.nano.QuanziOuterClass;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.pojo.MessageInfo;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleMessageRequest extends BaseMissPostRequest {
    public static final TLog mLog = new TLog(CircleMessageRequest.class.getSimpleName());
    public static final String COMMAND = "GetQuanziMessage";
    private ResponseNetworkBean mResp;

    /**
     * tis is passed in rather than taken from the clock, and the same value is used as both the
     * request timestamp and "c_ts".
     */
    public CircleMessageRequest(Context con, long tis) {
        super(con);
        QuanziOuterClass.GetQuanziMessageReq req = new QuanziOuterClass.GetQuanziMessageReq();
        req.setTimestamp(tis);
        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", tis);
        mResp = new QuanziMessageResp();
    }

    public static class QuanziMessageResp extends MissRespBean<QuanziOuterClass.GetQuanziMessageRsp> {
        /**
         * Stays null until parseResp runs. A bean whose parse threw never reaches parseResp, so it
         * keeps null here.
         */
        public List<MessageInfo> mInfos;

        @Override
        public void parseContent(byte[] decode) {
            super.parseContent(decode);
            try {
                mRsp = QuanziOuterClass.GetQuanziMessageRsp.parseFrom(decode);
                // Runs only when parseFrom succeeded. Because of that, mInfos always matches the
                // mRsp from the same parse.
                parseResp();
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }

        /**
         * Replaces mInfos with a new list on every call. If mRsp is null, the list stays empty,
         * not null.
         */
        public void parseResp() {
            mInfos = new ArrayList<>();
            if (mRsp != null) {
                List<Base.UsrSimpleInfo> usrs = MissPBUtils.getList(mRsp.usrs);
                int size = usrs == null ? 0 : usrs.size();
                // The index is keyed by uid; if two users share a uid, the later one in the array
                // wins.
                Map<String, Base.UsrSimpleInfo> usrMap = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    Base.UsrSimpleInfo usr = usrs.get(i);
                    usrMap.put(usr.getUid(), usr);
                }
                // For example, with 3 messages and a usrs array that holds only the first author,
                // the result has 3 entries and the last two have a null usrSimpleInfo.
                int msgSize = MissPBUtils.getListCount(mRsp.message);
                for (int i = 0; i < msgSize; i++) {
                    MessageInfo info = new MessageInfo();
                    info.message = mRsp.message[i];
                    // An author missing from usrs leaves usrSimpleInfo null; the message is still
                    // added.
                    info.usrSimpleInfo = usrMap.get(info.message.getAuthor());
                    mInfos.add(info);
                }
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
