/*
 * Shows a title bar with a back button and hosts FragmentMyPhotos. The uid, type and private name
 * from the launching intent are passed on as the fragment's arguments, and the name also becomes
 * the title.
 */
package com.solvivan.apps.miss;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.solvivan.apps.miss.fragment.FragmentMyPhotos;
import com.solvivan.apps.miss.ui.MissBaseFragmentActivity;

public class MyPrivateActivity extends MissBaseFragmentActivity {
    /**
     * The same keys are used to read the intent and to fill the fragment's arguments bundle.
     */
    public static final String PARAM_UID = "param_uid";
    public static final String PARAM_TYPE = "param_type";
    public static final String PARAM_MY_PRIVATE_NAME = "param_my_private_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fragment);

        String mUid = getIntent().getStringExtra(PARAM_UID);
        String mPriName = getIntent().getStringExtra(PARAM_MY_PRIVATE_NAME);
        // Type defaults to 3 when the intent carries none.
        int mType = getIntent().getIntExtra(PARAM_TYPE, 3);

        findViewById(R.id.imageBack).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        final TextView mTxtTitle = (TextView) findViewById(R.id.txtTitle);
        mTxtTitle.setText(mPriName);

        // On recreation the fragment manager restores the existing fragment with its arguments, so
        // adding another would stack a duplicate in the container.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            FragmentMyPhotos fragment = new FragmentMyPhotos();
            Bundle data = new Bundle();
            data.putString(PARAM_UID, mUid);
            data.putInt(PARAM_TYPE, mType);
            data.putString(PARAM_MY_PRIVATE_NAME, mPriName);
            fragment.setArguments(data);

            fragmentTransaction.add(R.id.container, fragment);
            fragmentTransaction.commit();
        }

    }
}
