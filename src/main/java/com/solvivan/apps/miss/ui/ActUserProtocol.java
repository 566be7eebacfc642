/*
 * Shows the user agreement page bundled in the app's assets inside a WebView, under a titled
 * header whose back button closes the screen.
 */
package com.solvivan.apps.miss.ui;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivan.apps.miss.R;

public class ActUserProtocol extends MissBaseActivity {

	 private LinearLayout titleLayoutRef;
	 private WebView txtContent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_protocol);
		View backImage = findViewById(R.id.imageBack);                                                                                         
		backImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		TextView txtTitle = (TextView)findViewById(R.id.txtTitle);
		txtTitle.setText("用户协议");
		// 查找到相应的控件
		titleLayoutRef = (LinearLayout) findViewById(R.id.titleLayout_ref);
		// 加载本地的协议页面
		txtContent = (WebView) findViewById(R.id.txtContent);
		 txtContent.getSettings().setJavaScriptEnabled(true);
		 txtContent.getSettings().setDefaultTextEncodingName("utf-8");
		 txtContent.loadUrl("file:///android_asset/protocol/proto.html");
	}
	
}
