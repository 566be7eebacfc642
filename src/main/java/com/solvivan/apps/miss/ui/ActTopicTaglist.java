/*
 * Lets the user pick topics for a post from two tag groups, recent topics saved through UserData
 * and hot topics from MissDataCache or the network, or type a new topic. onCreate copies the
 * topics the caller already chose, reduces the pick limit by their count and removes duplicates
 * between the lists before any tags are built. Every tag tap updates mSelectedHuatiList and at
 * once rewrites the activity result under RESP_TOPIC, so the result is current however the screen
 * is closed. If the hot-topic request fails, it is retried every ten seconds until the activity is
 * finishing.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.HuatiOuterClass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.configs.UserData;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.huati.AddNewHuatiRequest;
import com.solvivan.apps.miss.network.utils.huati.PullRemenHuatiV2Request;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.utils.cache.MissDataCache;
import com.solvivan.apps.miss.views.AddTopicView;
import com.solvivan.apps.miss.views.TagGroup;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加话题页面
 */
public class ActTopicTaglist extends MissBaseActivity implements View.OnClickListener {
    /** log tag */
    public static final TLog mLog = new TLog(ActTopicTaglist.class.getSimpleName());
    private LinearLayout recommendTopicArea, myTopicArea;
    private TagGroup recommendTopicGroup, myTopicGroup;
    private AddTopicView addTopicView;
    private Context mContext;
    private ImageLoader mImageLoader = null;
    public static final String PARAM_SELECTED_TOPICLIST = "PARAM_SELECTED_TOPICLIST";
    public static final String RESP_TOPIC = "resp_topic";
    public static final String RESULT_TAG = "TAG";
    /**
     * Starts at 5 and onCreate subtracts the number of topics already chosen, so with 2 passed in
     * only 3 more can be picked here; with 5 or more it is zero or below and every tap is refused
     * with the toast.
     */
    private int mNumLimit = 5;
    /**
     * Only the topics picked on this screen, not the ones passed in, and the list returned as the
     * result; it is created once as an ArrayList and never reassigned.
     */
    private List<String> mSelectedHuatiList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_topic_tag_list);
        recommendTopicArea = (LinearLayout)findViewById(R.id.recommendTopicArea);
        recommendTopicGroup = (TagGroup)findViewById(R.id.recommendTopicGroup);
        myTopicArea = (LinearLayout)findViewById(R.id.myTopicArea);
        myTopicGroup = (TagGroup)findViewById(R.id.myTopicGroup);
        addTopicView = (AddTopicView)findViewById(R.id.addTopicView);
        mContext = this;
        mImageLoader = UILUtils.getImageLoader(this);

        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.txtTitle)).setText("添加话题");
        addTopicView.btnAdd.setOnClickListener(this);
        // 获取缓存
        mBrands = MissDataCache.mHotTopics;
        // 近期添加的话题
        mRecentTopics = UserData.getRecentTopic(this);
        // Reads PARAM_SELECTED_TOPICLIST from the launching intent; when it is absent, an empty
        // list is used.
        mAlreadySelectedTopics = getIntent().getStringArrayListExtra(PARAM_SELECTED_TOPICLIST);
        List<String> anotherParamList = new ArrayList<>(); // 不对外部已传入的获取到的列表对象进行修改
        if (mAlreadySelectedTopics == null) {
            mAlreadySelectedTopics = new ArrayList<>();
        } else {
            anotherParamList.addAll(mAlreadySelectedTopics);
            mAlreadySelectedTopics = anotherParamList;
        }
        mNumLimit -= mAlreadySelectedTopics.size();
        // At this point mHotTopics is still empty, so this call only removes already-chosen topics
        // from the recent list.
        filterTopics();
        showRecentTopics();
        // mBrands is null when the cache holds nothing, and only then are hot topics fetched.
        if (mBrands == null) {
            getHotTopic();
        } else {
            mHotTopics = huatiListToStringList(mBrands);
            // Filters again now that hot topics exist, so they lose entries already shown as
            // recent or already chosen.
            filterTopics();
            showHotTopics();
        }
    }

    /** 已经添加的话题 */
    private List<String> mAlreadySelectedTopics;

    /** 过滤已经选择上的话题 */
    private void filterTopics() {
        // 排重
        mRecentTopics.removeAll(mAlreadySelectedTopics);
        // A topic in both lists is kept only under recent, so it never appears as two tags.
        mHotTopics.removeAll(mRecentTopics);
        mHotTopics.removeAll(mAlreadySelectedTopics);
    }

    /** 显示近期话题 */
    private void showRecentTopics() {
        // Empty strings are skipped but still counted, so a list holding only empty topics leaves
        // the area visible with no tags.
        int size = mRecentTopics == null ? 0 : mRecentTopics.size();
        for (int i = 0; i < size; i++) {
            String topic = mRecentTopics.get(i);
            if (TextUtils.isEmpty(topic)) {
                continue;
            }
            addRecentTopics(topic);
        }
        if (size <= 0) {
            myTopicArea.setVisibility(View.GONE);
        } else {
            myTopicArea.setVisibility(View.VISIBLE);
        }
    }

    /** 添加一个近期话题标签，新增话题时也使用 */
    private void addRecentTopics(String topic) {
        // Builds one tag into myTopicGroup; onClick uses it for a newly typed topic after adding
        // it to mRecentTopics, since the visibility check below reads that list.
        TextView textView = (TextView)LayoutInflater.from(mContext).inflate(R.layout.item_huati_link02, null);
        textView.setText("#" + topic);
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Selection is toggled first and undone when the limit is reached, so the tag's
                // look always matches the list.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    if (!mSelectedHuatiList.contains(topic)) {
                        if (mSelectedHuatiList.size() >= mNumLimit) {
                            Toast.makeText(mContext, String.format("最多只能添加%d个话题", mNumLimit), Toast.LENGTH_SHORT).show();
                            v.setSelected(false);
                        } else {
                            mSelectedHuatiList.add(topic);
                            // Result is rewritten on each change, so closing with the back arrow
                            // or the system back key returns the current picks.
                            preserveActivityResult();
                        }
                    }
                } else {
                    mSelectedHuatiList.remove(topic);
                    preserveActivityResult();
                }
            }
        });
        MissUtils.applyMissFont(mContext, textView);
        myTopicGroup.addView(textView);

        // With a typed topic just added to mRecentTopics, size is at least 1 here, which reveals
        // an area hidden when the list started empty.
        int size = mRecentTopics == null ? 0 : mRecentTopics.size();
        if (size <= 0) {
            myTopicArea.setVisibility(View.GONE);
        } else {
            myTopicArea.setVisibility(View.VISIBLE);
        }
    }

    /** 显示热门话题 */
    private void showHotTopics() {
        // Same toggle and limit logic as recent tags, applied to each hot topic in order.
        int size = mHotTopics == null ? 0 : mHotTopics.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView)LayoutInflater.from(mContext).inflate(R.layout.item_huati_link02, null);
            final String topic = mHotTopics.get(i);
            textView.setText("#" + topic);
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                    if (v.isSelected()) {
                        if (!mSelectedHuatiList.contains(topic)) {
                            if (mSelectedHuatiList.size() >= mNumLimit) {
                                Toast.makeText(mContext, String.format("最多只能添加%d个话题", mNumLimit), Toast.LENGTH_SHORT).show();
                                v.setSelected(false);
                            } else {
                                mSelectedHuatiList.add(topic);
                                preserveActivityResult();
                            }
                        }
                    } else {
                        mSelectedHuatiList.remove(topic);
                        preserveActivityResult();
                    }
                }
            });
            MissUtils.applyMissFont(mContext, textView);
            recommendTopicGroup.addView(textView);
        }
        // Hides the recommended area when no hot topics remain after filtering.
        if (size <= 0) {
            recommendTopicArea.setVisibility(View.GONE);
        } else {
            recommendTopicArea.setVisibility(View.VISIBLE);
        }
    }

    /** 写入结果回传值 */
    private void preserveActivityResult() {
        Intent intent = new Intent();
        // The cast holds because mSelectedHuatiList is always the ArrayList created in its field
        // initializer.
        intent.putStringArrayListExtra(RESP_TOPIC, (ArrayList<String>)mSelectedHuatiList);
        setResult(Activity.RESULT_OK, intent);
    }

    /** 热门话题数据 */
    private List<HuatiOuterClass.Huati> mBrands = new ArrayList<HuatiOuterClass.Huati>();
    /** 近期话题 */
    private List<String> mRecentTopics = new ArrayList<String>();
    /** 热门话题 */
    private List<String> mHotTopics = new ArrayList<String>();

    /** 获取话题 */
    private void getHotTopic() {
        // Called from onCreate when the cache is empty and again by mHotTopicRunnable after a
        // failure.
        PullRemenHuatiV2Request request = new PullRemenHuatiV2Request(this, 0);
        request.sendRequest(new BaseMissNetworkRequestListener<PullRemenHuatiV2Request.PullRemenHuatiV2Resp>() {

            @Override
            public void onUiNetworkExceptions(PullRemenHuatiV2Request.PullRemenHuatiV2Resp resp) {
                // Removing before posting keeps at most one retry pending.
                mHandler.removeCallbacks(mHotTopicRunnable);
                mHandler.postDelayed(mHotTopicRunnable, 10 * 1000);
            }

            @Override
            public void onUiNetworkSuccess(PullRemenHuatiV2Request.PullRemenHuatiV2Resp resp) {
                // Rebuilds the names from the response and filters them before showing.
                mBrands = MissPBUtils.getList(resp.mRsp.huatis);
                mHotTopics = huatiListToStringList(mBrands);
                filterTopics();
                showHotTopics();
            }
        });
    }

    private Handler mHandler = new Handler();
    private Runnable mHotTopicRunnable = new Runnable() {

        @Override
        public void run() {
            // Stops the retry chain once the screen is closing, so no request outlives it.
            if (!isFinishing()) {
                getHotTopic();
            }
        }
    };

    /** 话题信息转换为字符串列表 */
    private List<String> huatiListToStringList(List<HuatiOuterClass.Huati> brandList) {
        List<String> ret = new ArrayList<>();
        // A null list gives an empty result, and null entries are skipped.
        int size = brandList == null ? 0 : brandList.size();
        for (int i = 0; i < size; i++) {
            HuatiOuterClass.Huati huati = brandList.get(i);
            if (huati != null) {
                ret.add(huati.baseinfo.getName());
            }
        }
        return ret;
    }

    @Override
    public void onClick(View v) {
        if (v == addTopicView.btnAdd) {
            String topic = addTopicView.editText.getText().toString().trim();
            String old = topic;
            // Strips every '#', so "#travel#" becomes "travel"; input made only of '#' characters
            // is cleared with a hint instead.
            topic = topic.replaceAll("#", "").trim();
            if (TextUtils.isEmpty(topic)) {
                if (!TextUtils.isEmpty(old)) {
                    Toast.makeText(mContext, "请直接输入话题（无需加额外的#）", Toast.LENGTH_SHORT).show();
                    addTopicView.editText.setText("");
                } else {
                    Toast.makeText(mContext, "请输入话题后重试", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Rejects a topic already shown or already chosen, so no tag is duplicated.
            if (mRecentTopics.contains(topic) || mHotTopics.contains(topic)
                    || mAlreadySelectedTopics.contains(topic)) {
                Toast.makeText(mContext, "该话题已经存在", Toast.LENGTH_SHORT).show();
                return;
            }

            AddNewHuatiRequest request = new AddNewHuatiRequest(ActTopicTaglist.this, topic);
            // Both callbacks are empty, so the topic is added locally right after sending,
            // whatever the response.
            request.sendRequest(new BaseMissNetworkRequestListener<AddNewHuatiRequest.AddNewBrandResp>() {
                @Override
                public void onUiNetworkSuccess(AddNewHuatiRequest.AddNewBrandResp resp) {
                }

                @Override
                public void onUiNetworkExceptions(AddNewHuatiRequest.AddNewBrandResp resp) {
                }
            });
            if (!mRecentTopics.contains(topic)) {
                // Saves the topic through UserData as well as in the in-memory list.
                UserData.addRecentTopic(mContext, topic);
                // 更新显示界面
                mRecentTopics.add(topic);
                addRecentTopics(topic);
            }
            // Clears the input only on success; rejected input stays for editing.
            addTopicView.editText.setText("");
        }
    }
}
