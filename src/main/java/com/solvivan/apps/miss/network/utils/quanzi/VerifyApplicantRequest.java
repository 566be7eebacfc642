/*
 * Accepts or rejects one applicant to the quanzi. The constructor fills a VerifyApplicantReq with
 * the applicant's uid and the accept flag, stores it Base64-encoded as "body" with a seconds
 * timestamp as "c_ts", and creates the response bean. That bean decodes the reply as a
 * VerifyApplicantRsp, and the overrides return the command "VerifyApplicant", the quanzi endpoint
 * and the bean.
 */
package com.solvivan.apps.miss.network.utils.quanzi;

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

import java.util.List;

public class VerifyApplicantRequest extends BaseMissPostRequest {
    public static final TLog mLog = new TLog(ApplyQuanziRequest.class.getSimpleName());
    public static final String COMMAND = "VerifyApplicant";
    private ResponseNetworkBean mResp;

    public VerifyApplicantRequest(Context c, String uid, boolean accept) {
        super(c);
        QuanziOuterClass.VerifyApplicantReq req = new QuanziOuterClass.VerifyApplicantReq();
        // The uid passes through MissPBUtils.getSafeString. The accept flag is copied as given:
        // true accepts the applicant and false rejects them.
        req.applicantUin = MissPBUtils.getSafeString(uid);
        req.accept = accept;
        // The timestamp is taken after the request fields are set, but it goes only into "c_ts"
        // and not into the protobuf message.
        long tis = System.currentTimeMillis() / 1000;
        mInnerParam.params.put("body", MissUtils.base64(req));
        mInnerParam.params.put("c_ts", tis);
        mResp = new VerifyApplicantResp();
    }

    public static class VerifyApplicantResp extends MissRespBean<QuanziOuterClass.VerifyApplicantRsp> {
        public List<MessageInfo> mInfos;

        @Override
        public void parseContent(byte[] decode) {
            // The base class handles the bytes first. A parse failure is printed, not thrown, and
            // mRsp keeps its previous value.
            super.parseContent(decode);
            try {
                mRsp = QuanziOuterClass.VerifyApplicantRsp.parseFrom(decode);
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
