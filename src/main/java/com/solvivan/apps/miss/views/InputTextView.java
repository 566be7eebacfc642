/*
 * Labelled text field with a clear button. The constructor reads styled attributes by index,
 * inflates a custom layout or view_input_text, then applies label, hint, initial text, input type
 * and length limit to input1. A TextWatcher shows imgClear only while input1 has text, and tapping
 * imgClear empties the field. Any layout used must contain input1, imgClear and text1 of the cast
 * types.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivan.apps.miss.R;

public class InputTextView extends LinearLayout implements View.OnClickListener {

	public EditText input1;
	public LinearLayout imgClear;
	public TextView text1;

	private TextWatcher mWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {

			if (s.toString().length() > 0) {
				imgClear.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the button's space, so the layout does not
				// shift as text appears or clears.
				imgClear.setVisibility(View.INVISIBLE);
			}
		}
	};

	private int mLayoutId;

	public InputTextView(Context context) {
		this(context, null);
	}

	public InputTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputTextView);
		// Index 5 of the InputTextView styleable array picks a layout; -1 when absent falls back
		// to the default layout below.
		mLayoutId = a.getResourceId(5, -1);

		if (mLayoutId < 0) {
			mLayoutId = R.layout.view_input_text;
		}

		// Index 4 becomes the text1 label, index 1 input1's hint and index 0 its initial text.
		String hint1 = a.getString(4);
		String text1 = a.getString(1);
		String text2 = a.getString(0);

		// -1 and TYPE_NULL act as "not set" markers, checked after inflation.
		int maxLength1 = a.getInteger(2, -1);
		int inputType = a.getInt(3, InputType.TYPE_NULL);

		// Recycled before initAllViews, once every needed value has been copied out.
		a.recycle();
		initAllViews(context);

		if (!TextUtils.isEmpty(hint1)) {
			this.text1.setText(hint1);
		}

		if (!TextUtils.isEmpty(text1)) {
			this.input1.setHint(text1);
		}

		if (!TextUtils.isEmpty(text2)) {
			// Setting text here fires the watcher added in initAllViews, so imgClear becomes
			// visible for non-empty initial text.
			this.input1.setText(text2);
		}

		if (inputType != InputType.TYPE_NULL) {
			this.input1.setInputType(inputType);
		}

		// A positive max length replaces input1's filters with a single length filter.
		if (maxLength1 > 0) {
			InputFilter[] filters = new InputFilter[1];
			filters[0] = new InputFilter.LengthFilter(maxLength1);
			this.input1.setFilters(filters);
		}
	}

	private void initAllViews(Context context) {
		View view = LayoutInflater.from(context).inflate(mLayoutId, this, true);
		this.input1 = (EditText) view.findViewById(R.id.input1);
		imgClear = (LinearLayout) view.findViewById(R.id.imgClear);
		text1 = (TextView) view.findViewById(R.id.text1);

		imgClear.setVisibility(View.INVISIBLE);
		input1.addTextChangedListener(mWatcher);
		imgClear.setOnClickListener(this);
	}

	/**
	 * Afterwards imgClear no longer tracks the text and keeps its last visibility; its click
	 * listener still clears the field.
	 */
	public void removeImgClearListener() {
		this.input1.removeTextChangedListener(mWatcher);
	}

	@Override
	public void onClick(View v) {
		if (v == imgClear) {
			// While the watcher is attached, clearing fires it and hides imgClear again.
			input1.setText("");
		}
	}

	public String getText() {
		return this.input1.getText().toString();
	}
}
