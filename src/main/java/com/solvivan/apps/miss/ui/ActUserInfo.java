/*
 * Shows a user's profile from the MyUserSimpleInfo in the intent right away, then fetches the
 * user's info by uid and redraws the avatar, nick and signature from the reply. Below them a
 * FragmentMyPhotos, given the same uid, lists the user's photos.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvivan.apps.miss.MyPrivateActivity;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.fragment.FragmentMyPhotos;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.user.GetUserInfoRequest;
import com.solvivan.apps.miss.pojo.MyUserSimpleInfo;
import com.zb.utils.imageloader.UILUtils;

/**
 * A user's profile, from the uid of param_user_info: avatar, nick and signature as the server
 * has them, over the user's photos.
 */
public class ActUserInfo extends MissBaseFragmentActivity {

	/**
	 * One holder reused for every avatar load.
	 */
	private BaseViewHolder mHolder = new BaseViewHolder();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_info);
		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		MyUserSimpleInfo user = (MyUserSimpleInfo) getIntent().getSerializableExtra("param_user_info");
		// Shows the intent's data first, so the page is filled before the server replies.
		showUser(user.getName(), user.icon, user.ishow);
		new GetUserInfoRequest(this, user.uid).sendRequest(
				new BaseMissNetworkRequestListener<GetUserInfoRequest.GetInfoResp>() {
					@Override
					public void onUiNetworkSuccess(GetUserInfoRequest.GetInfoResp resp) {
						Base.UserBaseInfo info = resp.mRsp.regInfo;
						// The server's values replace the ones from the intent.
						showUser(info.getNick(), info.getIconUrl(), info.getIshow());
					}

					// On failure the values from the intent stay on screen.
					@Override
					public void onUiNetworkExceptions(GetUserInfoRequest.GetInfoResp resp) {
					}
				});

		// Only on the first creation. After recreation the fragment manager restores the fragment,
		// and adding another here would stack a duplicate.
		if (savedInstanceState == null) {
			FragmentMyPhotos fragment = new FragmentMyPhotos();
			Bundle data = new Bundle();
			// The fragment reads the uid whose photos it lists from this argument.
			data.putString(MyPrivateActivity.PARAM_UID, user.uid);
			fragment.setArguments(data);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.container, fragment);
			transaction.commit();
		}
	}

	/**
	 * Writes the nick to both the title and the nick field. An empty or null signature shows "无".
	 */
	private void showUser(String nick, String icon, String ishow) {
		((TextView) findViewById(R.id.txtTitle)).setText(nick);
		((TextView) findViewById(R.id.txtNick)).setText(nick);
		((TextView) findViewById(R.id.txtContent)).setText(TextUtils.isEmpty(ishow) ? "无" : ishow);
		mHolder.displayColorImage2(icon, (ImageView) findViewById(R.id.icon), UILUtils.getImageLoader(this));
	}
}
