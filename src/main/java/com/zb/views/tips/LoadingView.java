/*
 * Inflates a layout into itself and switches among loading, failure and success panes. It shows
 * one child of an inner container and sets every other child to GONE. The layout comes from the
 * layout styleable attribute, or a sample layout when none is given. Either layout must contain
 * views with the container, loadingFailContainer, layout_tips_loading and successContainer ids.
 */
package com.zb.views.tips;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zb.widget.core.R;

public class LoadingView extends LinearLayout {
    public View mLoadingContainer;
    public View mFailContainer;
    public View mSuccessContainer;
    private int mLayoutId;
    private ViewGroup mContainer;
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        mLayoutId = a.getResourceId(R.styleable.LoadingView_layout, -1);
        // getResourceId returns the -1 default when the attribute is absent, which selects the
        // built-in sample layout.
        if(mLayoutId < 0){
            mLayoutId = R.layout.sample_loading_view;
        }
        LayoutInflater.from(getContext()).inflate(mLayoutId, this, true);
        mContainer = (ViewGroup) findViewById(R.id.container);
        mFailContainer = findViewById(R.id.loadingFailContainer);
        mLoadingContainer = findViewById(R.id.layout_tips_loading);
        mSuccessContainer = findViewById(R.id.successContainer);
    }

    public void showLoadingFail() {
        showChild(mFailContainer.getId());
    }

    public void showSuccessView(){
        showChild(mSuccessContainer.getId());
    }

    public void showLoadingView(){
        showChild(mLoadingContainer.getId());
    }

    public boolean isLoading(){
        return mLoadingContainer.getVisibility() == VISIBLE;
    }

    /**
     * Matching is by id among the container's direct children only. Any child whose id differs,
     * including one with no id, is hidden with GONE.
     */
    private void showChild(int id){
        for(int i = 0; i < mContainer.getChildCount(); i++){
            View v = mContainer.getChildAt(i);
            v.setVisibility(v.getId() == id ? View.VISIBLE : View.GONE);
        }
    }

}
