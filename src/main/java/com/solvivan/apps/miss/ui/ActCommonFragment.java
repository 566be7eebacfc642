/*
 * Hosts one list fragment, chosen by an integer intent extra, and sets the title bar to match it.
 * On first creation the type picks FragmentOperationMessage or FragmentVideoList; an unmatched
 * type closes the screen. Pressing back asks for confirmation before finishing.
 */
package com.solvivan.apps.miss.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.fragment.FragmentOperationMessage;
import com.solvivan.apps.miss.fragment.FragmentVideoList;

/**
 * 包含fragment的activity
 */
public class ActCommonFragment extends MissBaseFragmentActivity {

	public static final String PARAM_FRAGMENT_TYPE = "param_fragment_type";
	public static final String PARAM_TITLE = "param_title";

	public final static int FRAGMENT_OPERATION_MESSAGE = 0; // 活动动态
	public final static int FRAGMENT_MYCIRCLE = 1; // 麦圈
    public final static int FRAGMENT_VIDEO_LIST = 2; // 视频列表

	private int mFragmentType = -1;

	private Context mContext;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_fragment);
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The title-bar back icon opens ActSettings instead of closing this screen;
				// mContext is assigned later in onCreate, and it is only read when a click
				// happens.
				startActivity(new Intent(mContext,ActSettings.class));
			}
        });
        TextView mTxtTitle = (TextView) findViewById(R.id.txtTitle);
		mContext = this;
		// A missing extra yields 0, which selects the operation-message fragment.
		mFragmentType = getIntent().getIntExtra(PARAM_FRAGMENT_TYPE, 0);
		String title = getIntent().getStringExtra(PARAM_TITLE);
		// When recreated from saved state, the fragment manager restores the existing fragment, so
		// adding one here again would stack a duplicate.
		if (savedInstanceState == null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			Fragment fragment = null;
			// Each matched case overwrites the PARAM_TITLE value with a fixed title;
			// FRAGMENT_MYCIRCLE and any other value leave fragment null.
			switch (mFragmentType) {

			case FRAGMENT_OPERATION_MESSAGE:
				fragment = new FragmentOperationMessage();
				title = "活动";
				break;
            case FRAGMENT_VIDEO_LIST:
                fragment = new FragmentVideoList();
                title = "视频";
                break;
			}
			if (fragment != null) {
				ft.add(R.id.container, fragment);
				ft.commit();
				mTxtTitle.setText(title);
			} else {
				finish();
			}
		}

	}

	@Override
	public void onBackPressed() {
		try {
			new AlertDialog.Builder(ActCommonFragment.this).setTitle(android.R.string.dialog_alert_title)
					.setMessage("请问您是否要退出应用？")
					.setPositiveButton(android.R.string.no, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					})
					.setNegativeButton(android.R.string.yes, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					}).create().show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
