/*
 * Support fragment base typed as a ScrollableHelper container; subclasses supply that interface's
 * methods.
 */
package com.solvivan.apps.miss.myuserinfo2;

import android.support.v4.app.Fragment;

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;

public abstract class ScrollableFragment extends Fragment implements ScrollableHelper.ScrollableContainer {
}
