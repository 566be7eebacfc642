/*
 * ScrollableLayout that hands its pull checks to a CommonPullableDelegate built over itself. It
 * offers its first Pullable child as the scrollable view. The constructor registers the layout as
 * the helper's current scrollable container, and both click-head checks are overridden to clear
 * their flags. The delegate needs only a ViewGroup. Pulling down depends on the children up to and
 * including the first Pullable one, and pulling up on the last child.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.jingchen.pulltorefresh.Pullable;

public class PullableScrollableLayout extends ScrollableLayout implements Pullable,ScrollableHelper.ScrollableContainer {

    /**
     * Field initialisers run after the superclass constructor returns. The null checks in the
     * overrides cover any call made before that point.
     */
    private CommonPullableDelegate mDelegate = new CommonPullableDelegate(this);

    @Override
    public void setCanPullDown(boolean canPullDown) {
        if (mDelegate != null)
            mDelegate.setCanPullDown(canPullDown);
    }

    @Override
    public void setCanPullUp(boolean canPullup) {
        if (mDelegate != null)
            mDelegate.setCanPullUp(canPullup);
    }

    @Override
    public boolean canPullDown()     {
        return mDelegate != null && mDelegate.canPullDown();
    }

    @Override
    public boolean canPullUp() {
        return mDelegate != null && mDelegate.canPullUp();
    }

    /**
     * Holds the two direction flags and applies them to the wrapped ViewGroup's children, which it
     * reads fresh on every call.
     */
    public static class CommonPullableDelegate implements Pullable {

        private boolean mCanPullDown = true;
        private boolean mCanPullUp = true;

        private ViewGroup mViewGroup;

        public CommonPullableDelegate(ViewGroup viewGroup) {
            mViewGroup = viewGroup;
        }

        @Override
        public void setCanPullDown(boolean canPullDown) {
            this.mCanPullDown = canPullDown;
        }

        @Override
        public void setCanPullUp(boolean canPullup) {
            this.mCanPullUp = canPullup;
        }

        @Override
        public boolean canPullDown() {
            int childCount = mViewGroup.getChildCount();
            boolean result = mCanPullDown;


            // A disabled down flag returns false before any child is looked at.
            if (!mCanPullDown)
                return false;

            // The first Pullable child ends the scan, and its answer combined with the result so
            // far is returned. Earlier non-Pullable children are measured against the current
            // scroll offset. For example, a header at top 0 with scrollY 120 gives -120 and
            // refuses the pull.
            for (int i = 0; i < childCount; i++) {
                View childAt = mViewGroup.getChildAt(i);
                if (childAt instanceof Pullable) {
                    Pullable pullable = (Pullable) childAt;
                    result &= pullable.canPullDown();
                    return result;
                } else {
                    if (childAt.getTop() - mViewGroup.getScrollY() >= 0) {
                        result &= mCanPullDown;
                    } else {
                        result = false;
                    }
                }

                if (!result)
                    break;
            }
            return result;
        }

        @Override
        public boolean canPullUp() {
            boolean result;
            View childAt = null;
            if (mViewGroup.getChildCount() > 0)
                childAt = mViewGroup.getChildAt(mViewGroup.getChildCount() - 1);
            // With no children the up flag decides. A Pullable last child decides alone. Any other
            // last child needs a non-negative top, and here the scroll offset is not subtracted.
            if (childAt == null) {
                // 没有item的时候也可以上拉加载
                result = mCanPullUp;
            } else if (childAt instanceof Pullable) {
                Pullable pullable = (Pullable) childAt;
                result = pullable.canPullUp();
            } else {
                if (childAt.getTop() >= 0) {
                    result = mCanPullUp;
                } else {
                    result = false;
                }
            }
            return result;
        }
    }
    @Override
    protected void checkIsClickHead(int downY, int headHeight, int scrollY){
        // Forces the flag off whatever the touch position, head height or scroll offset.
        isClickHead = false;
    }

    @Override
    protected void checkIsClickHeadExpand(int downY, int headHeight, int scrollY){
        // Likewise always clears the expand flag, ignoring its arguments.
        isClickHeadExpand = false;
    }
    @Override
    public View getScrollableView() {
        View scrollView =null;
        int childCount = getChildCount();
        // Stops at the first Pullable child. If none is Pullable the last child is returned, and
        // with no children null.
        for (int i = 0; i < childCount; i++) {
            scrollView = getChildAt(i);
            if (scrollView instanceof Pullable) {
                break;
            }
        }
        return scrollView;
    }
    public PullableScrollableLayout(Context context) {
        this(context, null);
    }

    public PullableScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers this layout as the helper's scrollable container, so the helper is given
        // getScrollableView from here.
        getHelper().setCurrentScrollableContainer(this);
    }
    /**
     * Gives callers direct access to the delegate that the setters and checks go through.
     */
    public CommonPullableDelegate getDelegate() {
        return mDelegate;
    }

}
