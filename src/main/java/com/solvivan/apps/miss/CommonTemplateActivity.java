/*
 * Settings screen shell: shows the act_settings layout, titles it with a fixed Chinese label, and
 * closes itself when the back image is tapped. It also obtains the shared image loader during
 * creation.
 */
package com.solvivan.apps.miss;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvivan.apps.miss.ui.MissBaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

public class CommonTemplateActivity extends MissBaseActivity {

    public static final TLog mLog = new TLog(CommonTemplateActivity.class.getSimpleName());
    private Context mContext;

    private ImageLoader mImageLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_settings);
        mContext = this;
        mImageLoader = UILUtils.getImageLoader(this);
        // The back image only calls finish(), so the activity leaves the stack without setting a
        // result for its caller.
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.txtTitle)).setText("设置");
    }

}
