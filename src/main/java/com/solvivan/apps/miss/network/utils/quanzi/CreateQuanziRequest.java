/*
 * Creates a new quanzi with a given name. The constructor places the name in a CreateQuanziReq,
 * stores it Base64-encoded as "body" with a seconds timestamp as "c_ts", and creates the response
 * bean. After the base class has handled the bytes, the bean decodes them as a CreateQuanziRsp;
 * the overrides supply the command "CreateQuanzi", the quanzi endpoint and that bean.
 */
package com.solvivan.apps.miss.network.utils.quanzi;

import MiU.nano.QuanziOuterClass;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

public class CreateQuanziRequest extends BaseMissPostRequest {
    public static final TLog mLog = new TLog(CreateQuanziRequest.class.getSimpleName());
    private ResponseNetworkBean mResp;

    public CreateQuanziRequest(Context c, String name) {
        super(c);
        long tis = System.currentTimeMillis() / 1000;
        QuanziOuterClass.CreateQuanziReq req = new QuanziOuterClass.CreateQuanziReq();
        // Both null and "" are sent as an empty name, so the protobuf field is never set to null.
        req.name = TextUtils.isEmpty(name) ? "" : name;
        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", tis);
        mResp = new CreateQuanziResp();
    }

    public static class CreateQuanziResp extends MissRespBean<QuanziOuterClass.CreateQuanziRsp> {

        @Override
        public void parseContent(byte[] decode) {
            // Base handling comes first, then the protobuf parse. Malformed bytes print a stack
            // trace and leave mRsp at its prior value.
            super.parseContent(decode);
            try {
                mRsp = QuanziOuterClass.CreateQuanziRsp.parseFrom(decode);
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getCommand() {
        return "CreateQuanzi";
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
