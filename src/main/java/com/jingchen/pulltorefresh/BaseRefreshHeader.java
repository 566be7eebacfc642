/*
 * Abstract LinearLayout base for refresh headers; subclasses supply the IRefresh callbacks and
 * reuse the inflation constructor.
 */
package com.jingchen.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseRefreshHeader extends LinearLayout implements IRefresh {

    public BaseRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
