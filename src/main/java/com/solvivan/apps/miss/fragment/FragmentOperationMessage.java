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
 * first; a message opens its feed, or the sender's profile if it has no feed.
 */
public class FragmentOperationMessage extends RowListFragment<MessageInfo> {

    /** what a message's content (a MessageInfo type, from PUBLISH on) tells */
    private static final String[] TYPES = {"发表", "评论", "收藏", "关注", "申请加入圈子", "审核加入圈子", "删除圈子", "退出圈子"};

    @Override
    protected void refresh() {
        // all the messages: those after time 0
        new CircleMessageRequest(mContext, 0).sendRequest(
                new BaseMissRefreshListener<CircleMessageRequest.QuanziMessageResp>(mRefreshView) {
                    @Override
                    public void onUiNetworkSuccess(CircleMessageRequest.QuanziMessageResp resp) {
                        // Sorts the reply's own list in place before the rows are shown.
                        Collections.sort(resp.mInfos, new MessageInfoComparator());
                        showRows(resp.mInfos);
                    }
                });
    }

    @Override
    protected void showRow(MessageInfo info, int position, View row) {
        // Sender info may be missing; the row then has no icon and an empty title.
        boolean known = info.usrSimpleInfo != null;
        String content = info.message.getContent();
        // matches needs the whole string, so only "10001" to "10008" pass: eight codes for the
        // eight TYPES. Any other content, such as "100011", is shown as it is.
        int type = content.matches("1000[1-8]") ? Integer.parseInt(content) - MessageInfo.PUBLISH : -1;
        showRow(row, known ? info.usrSimpleInfo.getIcon() : null, known ? info.usrSimpleInfo.getName() : "",
                type < 0 ? content : TYPES[type], info.message.getPhoto());
    }

    @Override
    protected void openRow(MessageInfo info) {
        // A feed id of 0 or less means no feed; with no sender either, a tap does nothing.
        if (info.getFeedId() > 0) {
            MissUtils.startCommentActivity(mContext, "", info.getAuthor(), info.getFeedId(), false);
        } else if (info.usrSimpleInfo != null) {
            MissUtils.startUserInfoActivity(mContext, info.usrSimpleInfo);
        }
    }
}
