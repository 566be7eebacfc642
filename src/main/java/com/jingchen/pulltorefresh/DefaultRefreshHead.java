/*
 * Implements IRefresh as a header view that inflates the refresh_head layout into itself and loads
 * three rotation animations. It toggles the arrow, spinner, status text and result icon to match
 * each state callback. The constructor must finish inflating and loading animations before any
 * callback runs, since every callback uses those fields. initView has to come after inflation
 * because it looks up the child views. Only the refreshing spinner and the upward flip are given a
 * linear interpolator.
 */
package com.jingchen.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.zb.widget.core.R;

/**
 * 默认的下拉刷新界面
 */
public class DefaultRefreshHead extends BaseRefreshHeader {

    /** 下拉箭头的View */
    private View pullDownView;
    /** 刷新状态文字的View */
    private TextView refreshStateTextView;
    /** 刷新ing的动画View */
    private View refreshingView;
    /**
     * Result icon: hidden by init and shown with a success or failure background by refreshFinish.
     */
    private View refreshStateImageView;

    //默认的下拉刷新的头
    private View defaultRefreshView;

    //动画
    private RotateAnimation reverseUpAnimation;
    /**
     * This animation is not given the linear interpolator, so it keeps whatever its resource
     * specifies.
     */
    private RotateAnimation reverseDownAnimation;
    private RotateAnimation refreshingAnimation;

    public DefaultRefreshHead(Context context) {
        this(context, null);
    }

    public DefaultRefreshHead(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 加载默认的header LAYOUT
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns the root, so defaultRefreshView is this header
        // and lookups search the inflated children.
        defaultRefreshView = inflater.inflate(R.layout.refresh_head, this, true);

        // 初始化动画
        reverseUpAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.reverse_up_anim);
        reverseDownAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.reverse_down_anim);
        refreshingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.rotating_anim);
        // A linear interpolator keeps the rotation speed constant instead of easing at the start
        // and end.
        LinearInterpolator lir = new LinearInterpolator();//线性插值器
        reverseUpAnimation.setInterpolator(lir);
        refreshingAnimation.setInterpolator(lir);

        initView();
    }

    private void initView() {
        pullDownView = defaultRefreshView.findViewById(R.id.pull_icon);
        refreshStateTextView = (TextView) defaultRefreshView.findViewById(R.id.state_tv);
        refreshingView = defaultRefreshView.findViewById(R.id.refreshing_icon);
        refreshStateImageView = defaultRefreshView.findViewById(R.id.state_iv);
    }


    /**
     * 下拉头“下拉刷新,没到指定头高度的情况”
     */
    @Override
    public void init() {
        // This turns the arrow back down and hides any result icon left over from a previous
        // refreshFinish.
        pullDownView.startAnimation(reverseDownAnimation);
        refreshStateImageView.setVisibility(GONE);
        refreshStateTextView.setText(R.string.pull_to_refresh);
        pullDownView.setVisibility(View.VISIBLE);
    }

    /**
     * 下拉头刷新ing,到指定头高度松开后hold的情况
     */
    @Override
    public void refreshing() {
        // The arrow is made INVISIBLE rather than GONE, so it keeps its space and the text does
        // not shift while the spinner shows.
        pullDownView.clearAnimation();
        refreshingView.setVisibility(View.VISIBLE);
        pullDownView.setVisibility(View.INVISIBLE);
        refreshingView.startAnimation(refreshingAnimation);
        refreshStateTextView.setText(R.string.refreshing);
    }

    /**
     * 下拉头"松开刷新" 下拉头超过指定高度解放的情况
     */
    @Override
    public void refreshReleased() {
        refreshStateTextView.setText(R.string.release_to_refresh);
        pullDownView.startAnimation(reverseUpAnimation);

    }

    /**
     * 清除掉动画
     */
    @Override
    public void refreshBumpBack() {
        // Only the arrow is cleared; the text, spinner and icon keep their current state.
        pullDownView.clearAnimation();
    }

    /**
     * 下拉头刷新完毕的情况
     */
    @Override
    public void refreshFinish(int refreshResult) {
        // The spinner is stopped and removed before the result is shown, so it never appears next
        // to the result icon.
        refreshingView.clearAnimation();
        refreshingView.setVisibility(View.GONE);
        // Only 0 counts as success; any other code, such as 1 or -1, shows the failure text and
        // icon.
        switch (refreshResult) {
            case 0:
                refreshStateImageView.setVisibility(View.VISIBLE);
                refreshStateTextView.setText(R.string.refresh_succeed);
                refreshStateImageView.setBackgroundResource(R.drawable.refresh_succeed);
                break;
            default:
                refreshStateImageView.setVisibility(View.VISIBLE);
                refreshStateTextView.setText(R.string.refresh_fail);
                refreshStateImageView.setBackgroundResource(R.drawable.refresh_failed);
                break;
        }
    }

}
