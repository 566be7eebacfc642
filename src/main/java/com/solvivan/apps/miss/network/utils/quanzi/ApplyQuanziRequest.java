/*
 * Sends an apply-to-join request for another user's quanzi and interprets the reply. The
 * constructor fills ApplyQuanziReq with the target uin, stores it Base64-encoded as "body" with a
 * seconds timestamp as "c_ts", and creates the response bean. Unlike the other quanzi requests,
 * the bean overrides json2Info. It sets the status from the JSON head, and only on an accepted
 * retcode does it decode the Base64 content and hand the bytes to parseContent, which builds the
 * protobuf reply.
 */
package com.solvivan.apps.miss.network.utils.quanzi;

import MiU.nano.QuanziOuterClass;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.MissServerConstants;
import com.solvivan.apps.miss.pojo.RspHead;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.core.async.ResponseBean;
import com.quaritor.android.core.exceptions.AndroidServerException;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.JSONUtils;
import com.zb.utils.TLog;

public class ApplyQuanziRequest extends BaseMissPostRequest {
    public static final TLog mLog = new TLog(ApplyQuanziRequest.class.getSimpleName());
    private ResponseNetworkBean mResp;

    /**
     * uid is routed through MissPBUtils.getSafeString before it goes into the protobuf field.
     */
    public ApplyQuanziRequest(Context c, String uid) {
        super(c);
        long tis = System.currentTimeMillis() / 1000;
        QuanziOuterClass.ApplyQuanziReq req = new QuanziOuterClass.ApplyQuanziReq();
        req.targetUin = MissPBUtils.getSafeString(uid);
        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", tis);
        mResp = new ApplyQuanziResp();
    }

    public static class ApplyQuanziResp extends MissRespBean<QuanziOuterClass.ApplyQuanziRsp> {

        /**
         * Moves through three outcomes. An empty or null JSON string gives status None with the
         * message "Json is NULL!". An accepted retcode gives status Success and then decodes the
         * content. A null head or any other retcode gives status Failed with the message "failed"
         * and leaves mRsp untouched.
         */
        @Override
        public void json2Info(String json) throws AndroidServerException {
            if (TextUtils.isEmpty(json)) {
                setStatus(ResponseBean.Status.None);
                setMessage("Json is NULL!");
            } else {
                // mRspHead is assigned before the retcode test, so callers can still read the head
                // of a rejected reply.
                mRspHead = JSONUtils.fromJson(json, RspHead.class);
                // retcode 1013 is accepted as success alongside 0
                if (mRspHead != null && (mRspHead.retcode == MissServerConstants.SUCCESS || mRspHead.retcode == MissServerConstants.ERR_HAVE_APPLIED)) {
                    // Status is set to Success before decoding, so a later decoding exception
                    // leaves the bean marked Success while the exception propagates.
                    setStatus(ResponseBean.Status.Success);
                    try {
                        // The catch covers any exception from Base64.decode or parseContent and
                        // rethrows it as AndroidServerException, with the original message
                        // appended after "Base64 decoding content failed,".
                        byte[] decode = Base64.decode(mRspHead.content, Base64.DEFAULT);
                        parseContent(decode);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new AndroidServerException("Base64 decoding content failed," + e.getMessage());
                    }
                } else {
                    setStatus(ResponseBean.Status.Failed);
                    setMessage("failed");
                }
            }
        }

        @Override
        public void parseContent(byte[] decode) {
            // Called from json2Info only after a successful Base64 decode. Protobuf parse errors
            // are printed here rather than thrown, so they never reach the AndroidServerException
            // path above.
            super.parseContent(decode);
            try {
                mRsp = QuanziOuterClass.ApplyQuanziRsp.parseFrom(decode);
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getCommand() {
        return "ApplyQuanzi";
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
