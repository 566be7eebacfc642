/*
 * Builds the POST request that asks the Qiniu module for an upload token and holds the bean that
 * decodes its reply. The constructor encodes a GetuploadTokenReq with an empty reserve field into
 * the "body" parameter, adds a timestamp in seconds as "c_ts", and creates the response bean. The
 * three overrides supply the command name, the endpoint URL and that same bean.
 */
package com.solvivan.apps.miss.network.utils.qiniu;

import MiU.nano.Qiniu;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

public class GetUploadTokenRequest extends BaseMissPostRequest {
    public static final TLog mLog = new TLog(GetUploadTokenRequest.class.getSimpleName());
    public static final String COMMAND = "getUploadtoken";
    private ResponseNetworkBean mResp;

    public GetUploadTokenRequest(Context con) {
        super(con);
        // Whole seconds since the epoch: 1,700,000,000,123 ms becomes 1,700,000,000, because
        // integer division drops the milliseconds.
        long tis = System.currentTimeMillis() / 1000;
        Qiniu.GetuploadTokenReq req = new Qiniu.GetuploadTokenReq();
        req.setReserve("");
        // MissUtils.base64 returns a String, so the request fields must all be set before this
        // line; changes to req afterwards would not reach the stored body.
        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", tis);
        // One bean per request object; getResponseBean returns this same instance, so the parsed
        // reply is read from it after the call.
        mResp = new GetUploadTokenResp();
    }

    /**
     * Turns the decoded content bytes of the reply into a GetuploadTokenRsp held in mRsp.
     */
    public static class GetUploadTokenResp extends MissRespBean<Qiniu.GetuploadTokenRsp> {

        @Override
        public void parseContent(byte[] decode) {
            // The base class handles the bytes first; the protobuf parse runs after it. If the
            // bytes are malformed, the stack trace is printed and mRsp keeps whatever value it had
            // before.
            super.parseContent(decode);
            try {
                mRsp = Qiniu.GetuploadTokenRsp.parseFrom(decode);
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getCommand() {
        return COMMAND;
    }

    @Override
    public String getRequestUrl() {
        return "http://api.app.example/QiniuModule.cgi";
    }

    @Override
    public ResponseNetworkBean getResponseBean() {
        return mResp;
    }
}
