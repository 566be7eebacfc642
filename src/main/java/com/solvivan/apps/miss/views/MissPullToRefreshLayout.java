/*
 * Follows finger moves in dispatchTouchEvent and turns them into mOffset. onLayout then shifts
 * header, content and footer by that offset, so a pull moves the views rather than scrolling them.
 * A state machine decides what a release does and where mSpring slides the offset. The states are
 * INIT, RELEASE_TO_REFRESH or RELEASE_TO_LOAD while pulling, REFRESHING or LOADING while the
 * listener works, and DONE while the result shows. The listener must call refreshFinish or
 * loadmoreFinish when its work ends; until then the spring keeps the header or footer open at its
 * rest offset.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jingchen.pulltorefresh.BaseLoadMoreHeader;
import com.jingchen.pulltorefresh.BaseRefreshHeader;
import com.jingchen.pulltorefresh.DefaultRefreshHead;
import com.jingchen.pulltorefresh.Pullable;
import com.solvivan.apps.miss.R;

/**
 * Wraps a Pullable content view: pulled down past the header's height it refreshes, pulled up past
 * the footer's height it loads more. refreshFinish and loadmoreFinish take 0 for success, 1 for
 * failure, show it for a moment and slide back to rest.
 */
public class MissPullToRefreshLayout extends FrameLayout {

    /**
     * Called on the touch thread for a release past a threshold, or from autoRefresh. Each call
     * must be answered with refreshFinish or loadmoreFinish so the layout can return to INIT.
     */
    public interface OnPullListener {
        void onRefresh(MissPullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(MissPullToRefreshLayout pullToRefreshLayout);
    }

    /**
     * RELEASE_TO_REFRESH and RELEASE_TO_LOAD hold while the finger stays past a threshold.
     * REFRESHING and LOADING hold while work runs. DONE holds while the result shows; it ignores
     * pulls and ends only when the spring reaches 0.
     */
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;
    /** how long the result stays shown before the header slides back */
    private static final int RESULT_SHOW_MS = 800;

    private int mState = INIT;
    private OnPullListener mListener;
    private final BaseRefreshHeader mHeader;
    private final BaseLoadMoreHeader mFooter;
    private View mContent;
    private boolean mCanPullDown = true;
    private boolean mCanPullUp = true;
    /** content offset: > 0 pulled down, < 0 pulled up */
    private float mOffset;
    private float mLastY;
    /**
     * Header and footer heights, re-read on each layout and 0 before the first one. They serve as
     * the pull thresholds and as the REFRESHING and LOADING rest offsets.
     */
    private int mRefreshDist;
    private int mLoadDist;

    /** slides the offset to where the state rests, a step each frame */
    private final Runnable mSpring = new Runnable() {
        @Override
        public void run() {
            // The rest point is the header's full height while refreshing, minus the footer's
            // height while loading, and 0 otherwise.
            float target = mState == REFRESHING ? mRefreshDist : mState == LOADING ? -mLoadDist : 0;
            // Each frame covers a third of the remaining gap, at least 8 px. From 120 to 0 it
            // moves 40, then about 27, 18, 12, 8 and 8, then snaps the last 7.7.
            float step = Math.max(8, Math.abs(target - mOffset) / 3);
            // Snapping once the gap fits in one step ends the loop without overshoot. Only DONE at
            // rest goes back to INIT, which also resets both header and footer texts.
            if (Math.abs(target - mOffset) <= step) {
                mOffset = target;
                if (mState == DONE) {
                    mState = INIT;
                    mHeader.init();
                    mFooter.init();
                }
            } else {
                mOffset += target > mOffset ? step : -step;
                // Repeats about once per frame. Each run's requestLayout moves the views to the
                // new offset.
                postDelayed(this, 16);
            }
            requestLayout();
        }
    };

    /**
     * Header and footer are added here first, so onViewAdded skips them. A child added later, such
     * as one inflated from XML, becomes mContent.
     */
    public MissPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeader = new DefaultRefreshHead(context);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mFooter = new LoadMoreFooter(context);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The first other child becomes the content, and any later Pullable child replaces it. A
        // content that is not Pullable is never pulled, because contentAllows refuses it.
        if (child != mHeader && child != mFooter && (mContent == null || child instanceof Pullable)) {
            mContent = child;
        }
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    public void setCanPullDown(boolean canPullDown) {
        mCanPullDown = canPullDown;
    }

    public void setCanPullUp(boolean canPullUp) {
        mCanPullUp = canPullUp;
    }

    /** shows the header as if pulled and calls onRefresh */
    public void autoRefresh() {
        mState = REFRESHING;
        mHeader.refreshing();
        // posted, so that before the first layout it waits for the header's height
        removeCallbacks(mSpring);
        post(mSpring);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    public void refreshFinish(int refreshResult) {
        mHeader.refreshFinish(refreshResult);
        finish();
    }

    public void loadmoreFinish(int loadResult) {
        mFooter.loadFinish(loadResult);
        finish();
    }

    /**
     * DONE holds the offset for RESULT_SHOW_MS, then the spring returns it to 0. Removing earlier
     * posts stops a pending spring from reaching rest sooner and ending DONE early.
     */
    private void finish() {
        mState = DONE;
        removeCallbacks(mSpring);
        postDelayed(mSpring, RESULT_SHOW_MS);
    }

    /**
     * A pull down is blocked while loading and a pull up while refreshing, so the two never run
     * together. The content's own canPullDown or canPullUp must agree as well.
     */
    private boolean contentAllows(boolean down) {
        if (!(mContent instanceof Pullable)) {
            return false;
        }
        Pullable p = (Pullable) mContent;
        return down ? mCanPullDown && mState != LOADING && p.canPullDown()
                : mCanPullUp && mState != REFRESHING && p.canPullUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While a result shows, touches go straight to the children and the offset stays with the
        // spring.
        if (mState == DONE) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                // A new touch stops the spring, so the finger takes over the offset where it
                // stands.
                removeCallbacks(mSpring);
                break;
            case MotionEvent.ACTION_MOVE:
                // half the finger's way, so the pull feels resisted
                float dy = (ev.getY() - mLastY) / 2;
                mLastY = ev.getY();
                // Once pulled one way, moves keep that direction and clamp at 0, so one gesture
                // cannot flip a pull down into a pull up. For example, at offset 10 a finger
                // moving 30 px up gives dy -15, and the offset becomes max(0, -5) = 0. Starting a
                // pull needs offset 0 and contentAllows.
                if (mOffset > 0 || mOffset == 0 && dy > 0 && contentAllows(true)) {
                    mOffset = Math.max(0, mOffset + dy);
                } else if (mOffset < 0 || mOffset == 0 && dy < 0 && contentAllows(false)) {
                    mOffset = Math.min(0, mOffset + dy);
                } else {
                    // Not pulling, so the event reaches the content unchanged.
                    break;
                }
                onPulled();
                requestLayout();
                // the content neither scrolls nor clicks while it is pulled
                ev.setAction(MotionEvent.ACTION_CANCEL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a gesture that moved the layout counts as a release; a plain tap leaves the
                // state alone.
                if (mOffset != 0) {
                    onReleased();
                }
                break;
        }
        super.dispatchTouchEvent(ev);
        // Returns true for every event, so this layout keeps receiving the whole gesture even when
        // no child takes it.
        return true;
    }

    private void onPulled() {
        // Dropping back under a threshold returns to INIT, so only the state at the moment of
        // release decides whether work starts.
        boolean pastDown = mOffset > 0 && mOffset >= mRefreshDist;
        boolean pastUp = mOffset < 0 && -mOffset >= mLoadDist;
        if (mState == INIT && pastDown) {
            mState = RELEASE_TO_REFRESH;
            mHeader.refreshReleased();
        } else if (mState == RELEASE_TO_REFRESH && !pastDown) {
            mState = INIT;
            mHeader.init();
        } else if (mState == INIT && pastUp) {
            mState = RELEASE_TO_LOAD;
            mFooter.loadReleased();
        } else if (mState == RELEASE_TO_LOAD && !pastUp) {
            mState = INIT;
            mFooter.init();
        }
    }

    private void onReleased() {
        // Saved before the state changes, because the listener call below is chosen by the state
        // at release.
        int released = mState;
        if (released == RELEASE_TO_REFRESH) {
            mState = REFRESHING;
            mHeader.refreshing();
        } else if (released == RELEASE_TO_LOAD) {
            mState = LOADING;
            mFooter.loading();
        } else if (released == INIT) {
            // A release short of a threshold tells both views to bump back. A release while
            // REFRESHING or LOADING changes no state, and the spring simply returns to that rest
            // offset.
            mHeader.refreshBumpBack();
            mFooter.loadBumpBack();
        }
        // the spring starts first, so that a listener finishing at once is not undone by it
        post(mSpring);
        if (mListener != null && released == RELEASE_TO_REFRESH) {
            mListener.onRefresh(this);
        } else if (mListener != null && released == RELEASE_TO_LOAD) {
            mListener.onLoadMore(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Read after super.onLayout has placed the children, so the thresholds follow the header's
        // current height. The FrameLayout positions are then replaced below.
        mRefreshDist = mHeader.getMeasuredHeight();
        mLoadDist = mFooter.getMeasuredHeight();
        int y = (int) mOffset;
        int width = right - left;
        // The header sits just above the content's top and the footer just below its bottom, and
        // both move with the offset. At offset 0 the header lies above the view's top edge.
        mHeader.layout(0, y - mRefreshDist, width, y);
        if (mContent != null) {
            int contentBottom = y + mContent.getMeasuredHeight();
            mContent.layout(0, y, width, contentBottom);
            mFooter.layout(0, contentBottom, width, contentBottom + mLoadDist);
        }
    }

    /** the load-more footer: one line of text telling its state */
    private static class LoadMoreFooter extends BaseLoadMoreHeader {
        private final TextView mText;

        LoadMoreFooter(Context context) {
            super(context, null);
            mText = new TextView(context);
            mText.setGravity(Gravity.CENTER);
            // 16 dp of padding above and below, converted with the screen density. The footer's
            // measured height becomes mLoadDist.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            mText.setPadding(0, pad, 0, pad);
            addView(mText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            init();
        }

        @Override
        public void init() {
            mText.setText(R.string.load_more_pull);
        }

        @Override
        public void loading() {
            mText.setText(R.string.load_more_loading);
        }

        @Override
        public void loadReleased() {
            mText.setText(R.string.load_more_release);
        }

        @Override
        public void loadBumpBack() {
        }

        @Override
        public void loadFinish(int loadResult) {
            // Only 0 counts as success; any other value shows the failure text.
            mText.setText(loadResult == 0 ? R.string.load_more_succeed : R.string.load_more_fail);
        }
    }
}
