/*
 * Inflates a bottom navigation bar into this LinearLayout, wires five nav buttons to one click
 * handler, and turns their clicks into a single index callback. onClick finds the clicked button's
 * position among the button area's children. It moves the selected state to that button, except at
 * position 2, and reports the position to the registered HomeMenu2Listener. performClick drives
 * the same path from code by position.
 */
package com.quaritor.app.qcry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solvivan.apps.miss.R;
import com.quaritor.app.qcry.widget.views.NavButton;
import com.quaritor.app.qcry.widget.views.NavButton2;

public class HomeMenuView2 extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "HomeMenuView";
    /**
     * The order of this view's direct children defines the indices that the listener receives and
     * that performClick accepts.
     */
    private ViewGroup mButtonArea;
    
    public FrameLayout mContent;
    public NavButton mBtn1, mBtn2, mBtn3, mBtn5;
    public NavButton2 mBtn4;
    
    
    private Context mContext;

    public HomeMenuView2(Context context) {
        this(context, null);
    }

    public HomeMenuView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMenuView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Attaching to this view as root must happen before initView, which looks the inflated
        // views up by id.
        LayoutInflater.from(mContext).inflate(R.layout.home_menu_view_2,
                this);
        initView();
    }

    private void initView() {
        mContent = (FrameLayout)findViewById(R.id.home_content);
        
        mButtonArea = (ViewGroup) findViewById(R.id.btnArea);
        mBtn1 = (NavButton) findViewById(R.id.btnChoice);
        mBtn1.setOnClickListener(this);
        mBtn2 = (NavButton) findViewById(R.id.btnDynamic);
        mBtn2.setOnClickListener(this);
        mBtn3 = (NavButton) findViewById(R.id.btnCamera);
        mBtn3.setOnClickListener(this);
        mBtn4 = (NavButton2) findViewById(R.id.btnMessage);
        mBtn4.setOnClickListener(this);
        mBtn5 = (NavButton) findViewById(R.id.btnMe);
        mBtn5.setOnClickListener(this);
    }

    private HomeMenu2Listener mHomeMenu2Listener;

    public static interface HomeMenu2Listener {
        public void onItemClicked(int childIndex);
    }

    /**
     * A null argument is ignored rather than clearing the listener, so detaching has to go through
     * removeHomeMenu2Listener.
     */
    public void setHomeMenu2Listener(HomeMenu2Listener listener) {
        if (listener != null) {
            mHomeMenu2Listener = listener;
        }
    }

    public void removeHomeMenu2Listener() {
        mHomeMenu2Listener = null;
    }

    @Override
    public void onClick(View v) {
        // dont accept already selected btn
        if (v.isSelected()) {
            return;
        }
        int btnId = v.getId();
        // This is -1 when the clicked view is not a direct child of the button area; then neither
        // the selection nor the listener is touched.
        int childIndex = getChildIndex(btnId);
        if (childIndex >= 0) {
            // the button at index 2 does not take the selected state
        	if(2!=childIndex)
        		onButtonClicked(btnId);
            // The listener still hears index 2, and since that button never becomes selected it
            // can be reported again on every tap. For example, tapping index 2 while index 0 is
            // selected leaves index 0 selected and reports 2.
            if (mHomeMenu2Listener != null) {
                mHomeMenu2Listener.onItemClicked(childIndex);
            }
        }
    }

    private int getChildIndex(int btnId) {
        int count = this.mButtonArea.getChildCount();
        int index = -1;
        for (int i = 0; i < count; i++) {
            View v = this.mButtonArea.getChildAt(i);
            if (v.getId() == btnId) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Keeps selection exclusive: only the matching child ends up selected, which makes the
     * previously selected button clickable again.
     */
    private void onButtonClicked(int btnId) {
        int count = this.mButtonArea.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = this.mButtonArea.getChildAt(i);
            if (v.getId() == btnId) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        }
    }
    
    /**
     * Runs onClick through a simulated tap, so the listener is notified; an index at or past the
     * child count does nothing.
     */
    public void performClick(int btnIndex){
    	if(btnIndex<this.mButtonArea.getChildCount()){
    		View v = this.mButtonArea.getChildAt(btnIndex);
    		v.performClick();
    	}
    }
}
