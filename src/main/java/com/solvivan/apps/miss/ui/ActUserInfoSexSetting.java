/*
 * Lets the user choose female or male by tapping one of two rows. The visible checkmark in each
 * row is the selection state. The incoming PARAM_SEX text sets the first mark. The header action
 * sends a modify request with a copy of the profile carrying the chosen sex. The result defaults
 * to RESULT_CANCELED with the original text. Only a successful request replaces it with RESULT_OK
 * and the new text, stores the profile in MyApp and closes the screen.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;
import MiU.nano.User;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.user.UserModifyRequest;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.TLog;
import com.zb.utils.Utils;
import com.zb.utils.imageloader.UILUtils;

public class ActUserInfoSexSetting  extends MissBaseActivity implements OnClickListener{

	/** 修改性别*/
	public static final String PARAM_SEX = "param_sex";
	public static final String RESP_SEX = "resp_SEX";
	
	public static final TLog mLog = new TLog(ActUserInfoSexSetting.class.getSimpleName());
	private Context mContext;
	
	 public LinearLayout mTitleLayoutRef;
	 public RelativeLayout mRel1;
	 public RelativeLayout mRel2;
	 public ImageView mFemaleImage;//女性选中标记
	 public ImageView mMaleIcon;//男性选中标记
	 private ImageLoader mImageLoader = null;
	 
	 private int mSex = -1;
	
	private Base.UserBaseInfo mUserBaseInfo;
	private User.LoginRsp mLoginRsp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_info_sex_setting);
		mContext = this;
		mImageLoader = UILUtils.getImageLoader(this);
		
		MyApp myApp = (MyApp)getApplication();
		mLoginRsp = myApp.getLoginRsp();
		if (mLoginRsp == null) {
			finish();
			return;
		}
		mUserBaseInfo = mLoginRsp.userinfo;
		
		View backImage = findViewById(R.id.imageBack);                                                                                          
		backImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		View imageSetting = findViewById(R.id.imageSetting);
		imageSetting.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fast-click check drops rapid repeat taps, so one tap sends one modify
				// request.
				if(!Utils.isFastClick(v)){
					modifyUserInfo();
				}
			}
		});
		TextView txtTitle = (TextView)findViewById(R.id.txtTitle);
		txtTitle.setText("修改性别");
		
		initAllViews();
		initDatas();
		
		String mDesc = this.getIntent().getStringExtra(PARAM_SEX);
		// The incoming text maps "男" to 1 and "女" to 0. Empty or any other text maps to -1, which
		// hides both marks.
		if(TextUtils.isEmpty(mDesc)){
			 mSex = -1;
	        selectItem(-1);
		}else{
			if(mDesc.equals("男")){
				mSex = 1;
	            selectItem(1);
			}else if(mDesc.equals("女")){
				mSex = 0;
				selectItem(0);
			}else{
				mSex = -1;
	            selectItem(-1);
			}
		}
		
		// Preset result, so leaving with back returns RESULT_CANCELED and the caller keeps its row
		// text.
		Intent intent = new Intent();
		intent.putExtra(RESP_SEX, mDesc);
		setResult(RESULT_CANCELED, intent);
	}
	
	private void initAllViews() {
		mTitleLayoutRef = (LinearLayout) findViewById(R.id.titleLayout_ref);
		mRel1 = (RelativeLayout) findViewById(R.id.rel1);
		mRel2 = (RelativeLayout) findViewById(R.id.rel2);

		// The first row marks female and the second marks male. Both rows use the same child id,
		// so each mark is looked up inside its row.
		mFemaleImage = (ImageView)mRel1.findViewById(R.id.rightIcon);
		mMaleIcon = (ImageView)mRel2.findViewById(R.id.rightIcon);
	}
	
	private void initDatas() {
		mRel1.setOnClickListener(this);
		mRel2.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == mRel1) {
            selectItem(0);
		}else if(v == mRel2){
            selectItem(1);
		}
		
	}
	  /**
	   * Index 0 marks female, 1 marks male, and any other value clears both marks. Mark visibility
	   * is what modifyUserInfo reads back.
	   */
	  private void selectItem(int index){
		  switch (index) {
		case 0:
			mFemaleImage.setVisibility(View.VISIBLE);
			mMaleIcon.setVisibility(View.INVISIBLE);
			break;
		case 1:
			mFemaleImage.setVisibility(View.INVISIBLE);
			mMaleIcon.setVisibility(View.VISIBLE);
			break;
		default:
			mFemaleImage.setVisibility(View.INVISIBLE);
			mMaleIcon.setVisibility(View.INVISIBLE);
			break;
		}
	}
	
	  /**
	   * Starts from the stored sex and lets a visible mark override it. For example, a stored sex
	   * of 1 with the female mark shown gives 0. With neither mark visible, the stored value is
	   * resent.
	   */
	  private void modifyUserInfo(){
		  int sex = mUserBaseInfo.getSex();
		  if(mFemaleImage.getVisibility() == View.VISIBLE){
			  sex = 0;
		  }
		  if(mMaleIcon.getVisibility() == View.VISIBLE){
			  sex = 1;
		  }
		  // A copy is sent, so mUserBaseInfo stays unchanged if the request fails.
		  final Base.UserBaseInfo info = new Base.UserBaseInfo();
		  MissPBUtils.cloneObject(info, mUserBaseInfo);
		  info.setSex(sex);
		  UserModifyRequest request = new UserModifyRequest(mContext, info);
		  request.sendRequest(new BaseMissNetworkRequestListener<UserModifyRequest.UserInfoModifyResp>() {
			private Dialog mDialog = null;
			@Override
        public void onUiStartNetworkReq() {
            super.onUiStartNetworkReq();
            // The dialog is created only once per request listener, even if the start callback
            // runs again.
            if(mDialog == null){
            	mDialog = CommonUI.createProgressDialog(mContext, "正在修改用户信息......");
            	try {
					mDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
        }

        @Override
        public void onUiNetworkExceptions(UserModifyRequest.UserInfoModifyResp response) {
        	try {
				mDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
        	Toast.makeText(mContext, "网络异常，请稍后再试！", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onUiNetworkSuccess(UserModifyRequest.UserInfoModifyResp response) {
        	try {
				mDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
        	// The profile is replaced and stored in MyApp only after the server accepts it. The
        	// profile screen reloads from MyApp in onResume.
        	mUserBaseInfo = info;
        	MyApp myApp = (MyApp)mContext.getApplicationContext();
            myApp.setUserBaseInfo(mUserBaseInfo);
            Intent intent = new Intent();
            // Converts back to the display text the profile screen uses: 0 gives 女, 1 gives 男, and
            // any other value gives an empty string.
            String  desc = "";
            if(mUserBaseInfo.getSex() == 0){
            	 desc = "女";
            }
            if(mUserBaseInfo.getSex() == 1){
            	  desc = "男";
            }
            intent.putExtra(RESP_SEX, desc);
            setResult(RESULT_OK,intent);
            finish();
        }

		});
	  }

}
