/*
 * Parses a server reply whose JSON head carries a return code and Base64 content. An empty reply
 * gives status None, and a missing head or a non-zero retcode gives Failed. Otherwise the status
 * becomes Success and the decoded content goes to parseContent, which subclasses override to fill
 * mRsp.
 */
package com.solvivan.apps.miss.network.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.solvivan.apps.miss.pojo.RspHead;
import com.quaritor.android.core.async.ResponseBean;
import com.quaritor.android.core.exceptions.AndroidServerException;
import com.quaritor.android.sdk.beans.print.BaseRespBean;
import com.zb.utils.JSONUtils;

public class MissRespBean<T extends ExtendableMessageNano> extends BaseRespBean {

	public RspHead mRspHead;
	public T mRsp;

	@Override
	public void json2Info(String jsonStr) throws AndroidServerException {
		super.json2Info(jsonStr);

		// checking for json string
		if (TextUtils.isEmpty(jsonStr)) {
			setStatus(ResponseBean.Status.None);
			setMessage("Json is NULL!");
			return;
		}

		mRspHead = JSONUtils.fromJson(jsonStr, RspHead.class);
		if (mRspHead != null && mRspHead.retcode == MissServerConstants.SUCCESS) {
			setStatus(ResponseBean.Status.Success);
			try {
				// decode base64 content to bytes
				byte[] aiByte = Base64.decode(mRspHead.content, Base64.DEFAULT);
				parseContent(aiByte);
			} catch (Exception e) {
				e.printStackTrace();
				// The status is already Success when this throws, whether the Base64 decoding
				// failed or parseContent raised the error.
				throw new AndroidServerException(
						"Base64 decoding content failed,"+e.getMessage());
			}
		} else {
			setStatus(ResponseBean.Status.Failed);
			setMessage("failed");
		}
	}

	public void parseContent(byte[] aiB) {
	}

}
