/*
 * Takes the typed text and, if it is non-empty after trimming, sends it through Umeng's
 * FeedbackPush, thanks the user and closes. Empty text only shows a prompt.
 */
package com.solvivan.apps.miss.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.R;
import com.umeng.fb.push.FeedbackPush;

/**
 * Sends the text the user writes as feedback through the Umeng feedback service.
 */
public class ActFeedback extends MissBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_feedback);
		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.txtTitle)).setText("意见反馈");

		final EditText editText = (EditText) findViewById(R.id.editText);
		findViewById(R.id.imageSetting).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimming makes whitespace-only input count as empty.
				String content = editText.getText().toString().trim();
				if (TextUtils.isEmpty(content)) {
					Toast.makeText(ActFeedback.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
					return;
				}
				// The send happens here, and the thanks toast and finish follow right away without
				// waiting for any result.
				FeedbackPush.getInstance(ActFeedback.this).sendFeedback(content);
				Toast.makeText(ActFeedback.this, "感谢您的反馈！", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}
}
