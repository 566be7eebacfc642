/*
 * Linear container that answers pull checks by asking its children. Pulling down needs the down
 * flag on and every child to agree: a Pullable child is asked directly, and any other child must
 * have a non-negative top. Pulling up looks only at the last child, the same way.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jingchen.pulltorefresh.Pullable;

public class PullableHeadListView extends LinearLayout implements Pullable {
    private boolean mCanPullDown = true;
    private boolean mCanPullUp = true;

    public PullableHeadListView(Context context) {
        super(context, null);
    }

    public PullableHeadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        int childCount = getChildCount();
        // result starts from the flag, and each child can only clear it.
        boolean result = mCanPullDown;


        // A disabled down flag returns before any child is queried.
        if (!mCanPullDown)
            return false;

        // The loop stops at the first refusal. For example, with three children where the second,
        // a Pullable, reports false, the third is never checked.
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof Pullable) {
                Pullable pullable = (Pullable) childAt;
                result &= pullable.canPullDown();
            } else {
                if (childAt.getTop() >= 0) {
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
        if(getChildCount()>0)
            childAt = getChildAt(getChildCount() - 1);
        // With no children the up flag decides alone. A Pullable last child decides entirely by
        // its own answer, and mCanPullUp is not consulted.
        if (childAt == null) {
            // 没有item的时候也可以上拉加载
            result=mCanPullUp;
        } else if (childAt instanceof Pullable) {
            Pullable pullable = (Pullable) childAt;
            result= pullable.canPullUp();
        } else {
            // A non-Pullable last child only needs its top at or below this container's top.
            if (childAt.getTop() >= 0) {
                result=mCanPullUp;
            } else {
                result=false;
            }
        }
        return result;
    }
}
