/*
 * Shows the invite code from the cached user info and, on share, opens a share board. The picked
 * item draws the code onto an invite bitmap and sends it to WeChat Moments (item 0) or to a WeChat
 * chat (any other item) through the same cache file. An OutOfMemoryError while drawing or sharing
 * shows a toast instead.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.utils.FileManager;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.views.CustomShareBoard;

import java.io.File;

/**
 * Shows the user's invite code and shares it, drawn on the invite picture, to WeChat Moments or
 * WeChat.
 */
public class ActInviteFriends extends MissBaseActivity {

	/**
	 * Starts empty, so a user without a friendcode sees and shares an empty code.
	 */
	private String mInviteCode = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_invite_friends);
		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.txtTitle)).setText("邀请闺蜜");

		// Read from the user info held by MyApp, and not fetched from the server.
		Base.InviteCode friendcode = ((MyApp) getApplication()).getUserBaseInfo().friendcode;
		if (friendcode != null) {
			mInviteCode = friendcode.getCode();
		}
		((TextView) findViewById(R.id.txtContent)).setText(mInviteCode);

		findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final CustomShareBoard shareBoard = new CustomShareBoard(ActInviteFriends.this);
				shareBoard.showShareBoard3();
				shareBoard.setCallback(new CustomShareBoard.ShareBoardCallback() {
					@Override
					public void onItemClicked(int item) {
						// The same file name every time, so each share overwrites the previous
						// picture.
						String path = FileManager.getCacheDir(ActInviteFriends.this, "share") + File.separator
								+ "invite.jpg";
						try {
							// Bitmap creation can run out of memory, which is why only
							// OutOfMemoryError is caught here.
							Bitmap bmp = MissUtils.createInviteShareBitmap(ActInviteFriends.this, mInviteCode);
							// 0 微信朋友圈, 1 微信好友
							if (item == 0) {
								shareBoard.startShareDakaPhotosInWeixinCircle(ActInviteFriends.this, path, bmp, null);
							} else {
								shareBoard.startShareDakaPhotosInWeixin(ActInviteFriends.this, path, bmp, null);
							}
						} catch (OutOfMemoryError e) {
							e.printStackTrace();
							Toast.makeText(ActInviteFriends.this, "内存不足，无法分享图片，请稍候再试！", Toast.LENGTH_SHORT).show();
						}
					}
				});
				// The callback is set before the board is shown, so a pick always has a handler.
				shareBoard.showAtBottom();
			}
		});
	}
}
