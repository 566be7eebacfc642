package com.solvivan.apps.miss.fragment;

import android.view.View;

import com.solvivan.apps.miss.network.utils.BaseMissRefreshListener;
import com.solvivan.apps.miss.network.utils.quanzi.CircleMessageRequest;
import com.solvivan.apps.miss.pojo.MessageInfo;
import com.solvivan.apps.miss.pojo.comparator.MessageInfoComparator;
import com.solvivan.apps.miss.utils.MissUtils;

import java.util.Collections;

/**
 * The activity feed (活动): the messages of what was done on the user's feeds and circles, newest
 * first; a message opens its feed.
 */
public class FragmentOperationMessage extends RowListFragment<MessageInfo> {

    @Override
    protected void refresh() {
        // all the messages: those after time 0
        new CircleMessageRequest(mContext, 0).sendRequest(
                new BaseMissRefreshListener<CircleMessageRequest.QuanziMessageResp>(mRefreshView) {
                    @Override
                    public void onUiNetworkSuccess(CircleMessageRequest.QuanziMessageResp resp) {
                        Collections.sort(resp.mInfos, new MessageInfoComparator());
                        showRows(resp.mInfos);
                    }
                });
    }

    @Override
    protected void showRow(MessageInfo info, int position, View row) {
        boolean known = info.usrSimpleInfo != null;
        showRow(row, known ? info.usrSimpleInfo.getIcon() : null, known ? info.usrSimpleInfo.getName() : "",
                info.message.getContent(), info.message.getPhoto());
    }

    @Override
    protected void openRow(MessageInfo info) {
        MissUtils.startCommentActivity(mContext, "", info.getAuthor(), info.getFeedId(), false);
    }
}
