/*
 * Static factory for the app's dialogs: a progress popup with a message, an alert that closes its
 * activity, and several variants built on the join_circle_view layout. Every method only builds
 * and returns the Dialog; the caller decides when to show() and dismiss it. The join variants
 * share one setup sequence: inflate the layout, wrap it in the MyDialog style and make the window
 * background transparent, with the first two also applying the app font.
 */
package com.solvivan.apps.miss;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solvivan.apps.miss.utils.MissUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soli.simpleimageview.library.SimpleImageView;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

public class CommonUI {

	public static final TLog mLog = new TLog(CommonUI.class.getSimpleName());
	public static Dialog createProgressDialog(Context context, String message) {

		// Uses the MyDialogStyle theme, not MyDialog like the join variants, and puts message into
		// txtMessage.
		Dialog mDialog = new Dialog(context, R.style.MyDialogStyle);
		View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog_view, null);
		TextView txtMessage = (TextView) view.findViewById(R.id.txtMessage);
		txtMessage.setText(message);
		mDialog.setContentView(view);
		return mDialog;
	}

	public static Dialog createErrorDialog(final Activity context, final String message) {
		// Pressing the positive button finishes the activity passed in, so acknowledging the error
		// also closes the screen behind it.
		AlertDialog dialog = new AlertDialog.Builder(context).setTitle(android.R.string.dialog_alert_title).setMessage(message).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				context.finish();
			}
		}).create();
		return dialog;
	}

	/**
	 * Builds the bare join layout with the app font and a transparent window, but sets no name,
	 * image or button handlers, so its buttons do nothing until the caller wires them.
	 */
	public static Dialog createJoinCircleDialog(final Context context) {
		final View view = LayoutInflater.from(context).inflate(R.layout.join_circle_view, null);
		SimpleImageView icon = (SimpleImageView) view.findViewById(R.id.icon);
		TextView name = (TextView) view.findViewById(R.id.name);
		Button btnJoin = (Button) view.findViewById(R.id.btnJoin);
		Button btnCancel = (Button) view.findViewById(R.id.btnCancel);

		MissUtils.applyMissFont(context, view);
		final Dialog dialog = new Dialog(context, R.style.MyDialog);
		dialog.setContentView(view);
		Window mWindow = dialog.getWindow();
		// A transparent window background lets the layout's own shape show instead of the default
		// dialog frame.
		mWindow.setBackgroundDrawableResource(android.R.color.transparent);

		return dialog;
	}

	public static Dialog createJoinCircleDialog(final Context context, final String quanziName, final String photoUrl, final View.OnClickListener joinListener, final View.OnClickListener cancelListener) {
		final View view = LayoutInflater.from(context).inflate(R.layout.join_circle_view, null);
		SimpleImageView icon = (SimpleImageView) view.findViewById(R.id.icon);

		ImageLoader imageLoader = UILUtils.getImageLoader(context);
		imageLoader.displayImage(photoUrl, icon, MissUtils.getDisplayOptions(MissUtils.getDefaultBgDrawable(photoUrl)));

		TextView name = (TextView) view.findViewById(R.id.name);
		Button btnJoin = (Button) view.findViewById(R.id.btnJoin);
		Button btnCancel = (Button) view.findViewById(R.id.btnCancel);

		MissUtils.applyMissFont(context, view);
		final Dialog dialog = new Dialog(context, R.style.MyDialog);

		dialog.setContentView(view);
		Window mWindow = dialog.getWindow();
		mWindow.setBackgroundDrawableResource(android.R.color.transparent);

		// A null or empty name shows as an empty label.
		name.setText(TextUtils.isEmpty(quanziName) ? "" : quanziName);

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the caller's listener runs; a null listener
				// leaves the button as a plain dismiss.
				dialog.dismiss();
				if (cancelListener != null) {
					cancelListener.onClick(v);
				}
			}
		});

		btnJoin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (joinListener != null) {
					joinListener.onClick(v);
				}
			}
		});

		return dialog;
	}

	/**
	 * Reuses the join layout without applying the app font or binding any views.
	 */
	public static Dialog createModifyQuanziDialog(final Context context) {
		final View view = LayoutInflater.from(context).inflate(R.layout.join_circle_view, null);
		final Dialog dialog = new Dialog(context, R.style.MyDialog);

		dialog.setContentView(view);
		Window mWindow = dialog.getWindow();
		mWindow.setBackgroundDrawableResource(android.R.color.transparent);

		return dialog;
	}
}
