package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solvivan.apps.miss.R;

/**
 * A row to type a new topic, with the button that adds it; the host reads editText on btnAdd.
 */
public class AddTopicView extends LinearLayout {

	public EditText editText;
	public Button btnAdd;

	public AddTopicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		editText = new EditText(context);
		editText.setHint(R.string.add_topic_hint);
		// Single line, so Enter does not add a newline to the topic.
		editText.setSingleLine(true);
		// Width 0 with weight 1 gives the text field all the room the button leaves.
		addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		btnAdd = new Button(context);
		btnAdd.setText(R.string.add_topic);
		addView(btnAdd);
	}
}
