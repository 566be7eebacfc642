package com.solvivan.apps.miss.ui;

import android.os.Bundle;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.huati.GetHuatiLikeListRequest;
import com.solvivan.apps.miss.pojo.TopicInfo;

/**
 * ActTagWants for a topic: who wants the photos of the TopicInfo handed in under "tag".
 */
public class ActHuatiWants extends ActTagWants {

    private TopicInfo mTopicInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so mTopicInfo is already set if newLikeListRequest is called
        // from there.
        mTopicInfo = getIntent().getParcelableExtra(PARAM_TAG);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseMissPostRequest newLikeListRequest(int page, long tis) {
        return new GetHuatiLikeListRequest(this, mTopicInfo.topicId, page, tis);
    }
}
