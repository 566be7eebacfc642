package com.solvivan.apps.miss.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solvivan.apps.miss.R;

/**
 * Bottom menu "take photo / choose photo / cancel": a choice closes the menu and goes to the
 * listener, which tells them apart by R.id.txtTakePhoto and R.id.txtSelectPhoto.
 */
public class BottomMenu extends PopupWindow implements View.OnClickListener {

	private Activity mActivity;
	private View.OnClickListener mListener;

	public BottomMenu(Activity activity, View.OnClickListener listener) {
		// Inflated without a parent, so the size comes from here: full width, wrapped height. The
		// last argument makes the popup focusable.
		super(LayoutInflater.from(activity).inflate(R.layout.view_bottom_menu, null),
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mActivity = activity;
		mListener = listener;
		// a background lets a touch outside or back close the menu
		setBackgroundDrawable(new ColorDrawable(0));
		View content = getContentView();
		content.findViewById(R.id.txtTakePhoto).setOnClickListener(this);
		content.findViewById(R.id.txtSelectPhoto).setOnClickListener(this);
		content.findViewById(R.id.txtCancel).setOnClickListener(this);
	}

	public void show() {
		// The decor view exists for any shown activity and spans the whole window, so BOTTOM means
		// the window's bottom.
		showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void onClick(View v) {
		// The popup closes before the listener runs, so the listener may open another screen or
		// popup.
		dismiss();
		// Cancel only closes the menu; the listener never hears of it.
		if (v.getId() != R.id.txtCancel) {
			mListener.onClick(v);
		}
	}
}
