/*
 * Inflates the add-friends header layout into this LinearLayout and keeps its four invite rows in
 * public fields so callers can attach listeners without their own lookups. The app font is then
 * applied to the whole inflated subtree.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.utils.MissUtils;

/**
 * 添加好友首页头部
 */
public class AddFriendTitleView extends LinearLayout {
    private Context mContext;
    public BaseViewHolder mHolder = new BaseViewHolder();

    public SettingItemView0 inviteWechatContact;
    public SettingItemView0 inviteWeiboContact;
    public SettingItemView0 inviteContact;
    public SettingItemView0 inviteFriends;

    public AddFriendTitleView(Context context) {
        this(context, null);
    }

    public AddFriendTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Passing this with attachToRoot true makes the layout's children part of this view, so
        // the lookups below search this container.
        View view = LayoutInflater.from(context).inflate(R.layout.view_add_friends_title, this, true);
        inviteWechatContact = (SettingItemView0) view.findViewById(R.id.inviteWechatContact);
        inviteWeiboContact = (SettingItemView0) view.findViewById(R.id.inviteWeiboContact);
        inviteContact = (SettingItemView0) view.findViewById(R.id.inviteContact);
        inviteFriends = (SettingItemView0) view.findViewById(R.id.inviteFriends);
        // Runs after inflation so the font reaches the freshly added children too.
        MissUtils.applyMissFont(mContext, this);
    }
}
