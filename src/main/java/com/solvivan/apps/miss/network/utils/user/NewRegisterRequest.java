/*
 * Sends a RegisterUserReq as the "newRegister" command of the user module. The three public
 * constructors each build a different request and pass it to the private one. The mobile form
 * fills the number, check code and password and passes no profile. The Weibo and WeChat forms set
 * the platform and third-party id and add a UserBaseInfo built from the account. The private
 * constructor attaches that profile, base64-encodes the request under "body" with the time in
 * seconds under "c_ts", and creates the NewRegisterResp that parses the RegisterUserRsp.
 */
package com.solvivan.apps.miss.network.utils.user;

import MiU.nano.Base;
import MiU.nano.User;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.pojo.WeiboUserInfo;
import com.solvivan.apps.miss.pojo.WxPlatformInfo;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "newRegister" command: a mobile number with its SMS check code and a password, or a
 * Weibo (platform 1) or WeChat (platform 2) account with its profile. The reply is a
 * RegisterUserRsp.
 */
public class NewRegisterRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public NewRegisterRequest(Context context, String mobileNo, String checkCode, String password) {
		// Mobile registration: platform is not set here, and the profile argument is null.
		this(context, new User.RegisterUserReq().setMobileno(MissPBUtils.getSafeString(mobileNo))
				.setCheckcode(MissPBUtils.getSafeString(checkCode)).setPassword(MissPBUtils.getSafeString(password)),
				null);
	}

	public NewRegisterRequest(Context context, WeiboUserInfo info) {
		// Weibo: platform 1, the Weibo uid as the third-party id plus its access token. The
		// profile takes the screen name, avatar URL, gender and location as the city.
		this(context, new User.RegisterUserReq().setPlatform(1).setThirdpartId(MissPBUtils.getSafeString(info.uid))
				.setAccessToken(MissPBUtils.getSafeString(info.accessToken)),
				new Base.UserBaseInfo().setNick(MissPBUtils.getSafeString(info.screenName))
						.setIconUrl(MissPBUtils.getSafeString(info.profileImageUrl)).setSex(info.gender)
						.setCity(MissPBUtils.getSafeString(info.location)));
	}

	public NewRegisterRequest(Context context, WxPlatformInfo info) {
		// WeChat: platform 2, the unionid as the third-party id. The profile takes the nickname,
		// avatar URL, province and city, and no access token is set.
		this(context, new User.RegisterUserReq().setPlatform(2).setThirdpartId(info.unionid),
				new Base.UserBaseInfo().setNick(info.nickname).setIconUrl(info.headimgurl)
						.setProv(info.province).setCity(info.city));
	}

	/**
	 * Every public constructor ends here, so encoding and response setup happen in one place.
	 */
	private NewRegisterRequest(Context context, User.RegisterUserReq req, Base.UserBaseInfo userinfo) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		// Assigned before encoding so the profile is part of the body. For the mobile form this
		// stays null.
		req.userinfo = userinfo;

		// The request must be complete at this point. Any change made to req after this line does
		// not reach the body.
		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		// The response bean that getResponseBean returns to the base request.
		mResp = new NewRegisterResp();
	}

	@Override
	public String getCommand() {
		return "newRegister";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.USER_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class NewRegisterResp extends MissRespBean<User.RegisterUserRsp> {
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			try {
				// A parse failure only prints the stack trace, and mRsp keeps its previous value.
				mRsp = User.RegisterUserRsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
	}
}
