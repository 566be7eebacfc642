package com.solvivan.apps.miss.utils.miss;

import android.content.Context;
import android.view.View;

import com.solvivan.apps.miss.utils.MissUtils;
import com.zb.utils.adapter.SpecialListBaseAdapter;

/**
 * The app's list adapter: each row gets the app font once it is built.
 */
public abstract class MissBaseAdapter<T> extends SpecialListBaseAdapter<T> {

    public MissBaseAdapter(Context context) {
        super(context);
    }

    @Override
    public void onPostProcessView(View view) {
        // Every row passes through here, so a row layout need not set the font itself.
        MissUtils.applyMissFont(mContext, view);
    }
}
