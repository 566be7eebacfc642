/*
 * Updates a quanzi's name, icon URL and ishow value in a single request. The constructor builds a
 * ModifyQuanziReq through chained setters, stores it Base64-encoded as "body" with a seconds
 * timestamp as "c_ts", and creates the response bean. The bean decodes the reply as a
 * ModifyQuanziRsp; the overrides return the command "ModifyQuanzi", the quanzi endpoint and that
 * bean.
 */
package com.solvivan.apps.miss.network.utils.quanzi;

import MiU.nano.QuanziOuterClass;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

public class ModifyQuanziRequest extends BaseMissPostRequest {
    public static final TLog mLog = new TLog(ModifyQuanziRequest.class.getSimpleName());
    public static final String COMMAND = "ModifyQuanzi";
    private ResponseNetworkBean mResp;

    public ModifyQuanziRequest(Context c, String name, String icon_url, String ishow) {
        super(c);
        long tis = System.currentTimeMillis() / 1000;
        // Each setter returns the request itself, which is why they chain. Every argument first
        // goes through MissPBUtils.getSafeString, so all three fields are sent on every call.
        QuanziOuterClass.ModifyQuanziReq req = new QuanziOuterClass.ModifyQuanziReq().setName(MissPBUtils.getSafeString(name))
                .setIconUrl(MissPBUtils.getSafeString(icon_url)).setIshow(MissPBUtils.getSafeString(ishow));
        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", tis);
        mResp = new ModifyQuanziResp();
    }

    public static class ModifyQuanziResp extends MissRespBean<QuanziOuterClass.ModifyQuanziRsp> {

        @Override
        public void parseContent(byte[] decode) {
            // Base handling first, then the protobuf parse. Malformed bytes print a stack trace
            // and leave mRsp unchanged.
            super.parseContent(decode);
            try {
                mRsp = QuanziOuterClass.ModifyQuanziRsp.parseFrom(decode);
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
        return "http://api.app.example/QuanziModule.cgi";
    }

    @Override
    public ResponseNetworkBean getResponseBean() {
        return mResp;
    }
}
