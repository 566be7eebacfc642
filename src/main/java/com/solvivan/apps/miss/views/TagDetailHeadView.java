/*
 * Header for a tag detail screen. It inflates a fixed layout into itself and exposes the subscribe
 * button, banner, have and want counts, and their surrounding areas as public fields for the
 * screen to fill.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.utils.MissUtils;

public class TagDetailHeadView extends LinearLayout {

    public TextView btnSubscribe;
    public ImageView mBanner;
    public TextView mNumHave, mNumWants;
    public ViewGroup mWantsArea,mHaveArea;

    public TagDetailHeadView(Context context) {
        this(context, null);
    }

    public TagDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The inflated root is this view, so looking up through titleView or through this searches
        // the same children.
        View titleView = LayoutInflater.from(context).inflate(R.layout.tag_detail_title_view, this, true);
        btnSubscribe = (TextView) titleView.findViewById(R.id.btnSubscribe);
        mBanner = (ImageView) findViewById(R.id.banner);
        mNumHave = (TextView)findViewById(R.id.numHave);
        mNumWants = (TextView)findViewById(R.id.numWants);
        mWantsArea = (ViewGroup)findViewById(R.id.wantsArea);
        mHaveArea = (ViewGroup)findViewById(R.id.haveArea);

        // Runs last, once every inflated view is a child of this header.
        MissUtils.applyMissFont(context, this);
    }

}
