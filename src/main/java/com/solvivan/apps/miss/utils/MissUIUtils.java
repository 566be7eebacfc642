/*
 * UI helpers for formatting a millisecond duration, tracking progress dialogs by session id,
 * showing a yes/no alert and showing a full-screen popup list menu. showProgressDialog and
 * dismissProgressDialog must be paired on the same sessionId. The static map keeps each dialog
 * until it is dismissed, and while an entry exists a repeated show returns it without creating
 * anything new. Failures to show or dismiss are printed and swallowed.
 */
package com.solvivan.apps.miss.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.R;
import com.zb.utils.TLog;
import com.zb.utils.adapter.ListBaseAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MissUIUtils {

	public static final TLog mLog = new TLog(MissUIUtils.class.getSimpleName());
	/**
	 * Keyed by sessionId; each entry holds its Dialog, and through it the Dialog's Context, until
	 * dismissProgressDialog removes it.
	 */
	private static Map<String,Dialog> mDialogMap = new HashMap<String,Dialog>();
	
    public static String getVideoDisplayStr(long ms) {
        // Integer division drops the sub-second part, so 125500 ms gives 125 s, shown as 02:05.
        // Minutes are not wrapped into hours, so 3700000 ms gives 61:40.
        long time = ms / 1000;
        long minute = time / 60;
        long second = time % 60;
        return String.format("%02d", minute) + ":"
                + String.format("%02d", second);
    }
    
    public static Dialog showProgressDialog(Context context,String sessionId, String msg)
    {
    	Dialog mDialog = mDialogMap.get(sessionId);
    	// Only a newly created dialog is shown; msg is ignored when the session already has a
    	// dialog.
    	if(mDialog == null)
    	{
    		mDialog = CommonUI.createProgressDialog(context, msg);
    		mDialogMap.put(sessionId, mDialog);
    		try {
				mDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}
    	return mDialog;
    }
    
    public static void dismissProgressDialog(Context context,String sessionId)
    {
    	Dialog mDialog = mDialogMap.get(sessionId);
    	if(mDialog != null)
    	{
    		try {
    			mDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
    		// Removal happens even if dismiss threw, so the same id can open a new dialog
    		// afterwards.
    		mDialogMap.remove(sessionId);
    	}
    }
     
    /**
     * Returns null if building the dialog threw; a dialog that was created but failed to show is
     * still returned.
     */
    public static Dialog showYesNoDialog(Context context, String msg,DialogInterface.OnClickListener yesBtnClickListener,DialogInterface.OnClickListener negtiveBtnClickListener)
    {
    	Dialog dialog = null;
    	try {
			dialog = new AlertDialog.Builder(context).setTitle(android.R.string.dialog_alert_title).setMessage(msg)
			.setPositiveButton(android.R.string.yes, yesBtnClickListener)
			.setNegativeButton(android.R.string.no, negtiveBtnClickListener).create();
			dialog.show();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dialog;
    }
    
    public static void showMenuListDialog(final Activity activity,String[] str,AdapterView.OnItemClickListener listener)
    {

        LayoutInflater.from(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_subscribe_menu, null);

        ListView list = (ListView)view.findViewById(R.id.list);

		// The font is applied to the menu layout here, and again to each row in getView, because
		// rows are inflated separately.
		MissUtils.applyMissFont(activity, view);
		
        ListBaseAdapter<String> mAdapter = new ListBaseAdapter<String>(activity){
        	@Override
        	public View getView(int position, View convertView, ViewGroup parent) {
        		// Recycled rows keep their inflated view and only have their text and font reset.
        		if(convertView == null)
        		{
        			convertView = LayoutInflater.from(activity).inflate(R.layout.item_subscribe_menu, null);	
        		}
        		TextView txtTakePhoto = (TextView)convertView.findViewById(R.id.txtTakePhoto);
        		txtTakePhoto.setText(getItem(position));
        		MissUtils.applyMissFont(activity, convertView);
        		return convertView;
        	}
        	
        };
        list.setAdapter(mAdapter);
        mAdapter.updateList(Arrays.asList(str));

        // The popup fills the screen, so the touch listener on view closes it on any touch the
        // list does not consume.
        final PopupWindow popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        ColorDrawable dw = new ColorDrawable(activity.getResources().getColor(R.color.pop_bg_color));
        popupWindow.setBackgroundDrawable(dw);
        
        view.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
	            try{
		            popupWindow.dismiss();
	            }catch(Exception e){
	            	e.printStackTrace();
	            }
				// Returning true consumes the touch, so it does not reach views beneath the popup.
				return true;
			}
		});
        
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override  
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	            // Dismissing first means the caller's listener runs with the menu already closed.
	            try{
		            popupWindow.dismiss();
	            }catch(Exception e){
	            	e.printStackTrace();
	            }
	            if(listener != null)
	            {
	            	listener.onItemClick(parent, view, position, id);
	            }
			}

        });

        // Anchors to the first child of the activity's content frame, so setContentView must
        // already have run; the popup is placed at the centre with zero offset.
        ViewGroup mContent = (ViewGroup)activity.findViewById(android.R.id.content);
        View rootView = mContent.getChildAt(0);

        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
 
    }
}
