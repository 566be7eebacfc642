/*
 * Hosts FragmentWishRank in R.id.container under a fixed title bar with a back button that closes
 * the screen. If FragmentWishRank.newInstance returns null, the activity finishes instead.
 */
package com.solvivan.apps.miss.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.fragment.FragmentWishRank;

public class ActWishRank extends MissBaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_fragment);

        //title
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final TextView mTxtTitle = (TextView) findViewById(R.id.txtTitle);
        mTxtTitle.setText("心愿单排行");

        // The fragment is added only on a fresh start. After recreation the support fragment
        // manager restores the existing fragment itself, and adding again would stack a second
        // copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = FragmentWishRank.newInstance();
            String strTitle = "心愿单排行";
            if (fragment != null) {
                fragmentTransaction.add(R.id.container, fragment);
                fragmentTransaction.commit();

                mTxtTitle.setText(strTitle);
            } else {
                finish();
            }
        }
    }
}
