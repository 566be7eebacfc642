/*
 * Asks to leave the quanzi tied to another user's uid. The constructor fills an ExitQuanziReq with
 * herUid, stores it Base64-encoded as "body" together with a seconds timestamp in "c_ts", and
 * creates the response bean. That bean decodes the reply as an ExitQuanziRsp and logs it; the
 * overrides give the command "ExitQuanzi", the quanzi endpoint and the bean.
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

public class ExitQuanziRequest extends BaseMissPostRequest {
    public static final TLog mLog = new TLog(ExitQuanziRequest.class.getSimpleName());
    private ResponseNetworkBean mResp;

    public ExitQuanziRequest(Context c, String herUid) {
        super(c);
        long tis = System.currentTimeMillis() / 1000;
        QuanziOuterClass.ExitQuanziReq req = new QuanziOuterClass.ExitQuanziReq();
        // herUid passes through MissPBUtils.getSafeString before it is stored in herUin.
        req.herUin = MissPBUtils.getSafeString(herUid);
        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", tis);
        mResp = new ExitQuanziResp();
    }

    public static class ExitQuanziResp extends MissRespBean<QuanziOuterClass.ExitQuanziRsp> {

        @Override
        public void parseContent(byte[] decode) {
            // The parse runs after base handling. If parseFrom throws, the debug log below is
            // skipped and mRsp keeps its prior value.
            super.parseContent(decode);
            try {
                mRsp = QuanziOuterClass.ExitQuanziRsp.parseFrom(decode);
                // The log is reached only after a successful parse, so mRsp is non-null at this
                // point.
                mLog.d("resp:" + mRsp.toString());
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getCommand() {
        return "ExitQuanzi";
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
