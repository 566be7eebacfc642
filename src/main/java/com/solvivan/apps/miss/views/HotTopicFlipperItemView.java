/*
 * Cycles hot topics through a ViewFlipper that holds two reusable HotTopicItemView pages.
 * prepareNext switches animations off, loads the coming topic into the page not on screen and
 * moves that page to index 0. showNext then restores the fade-and-push sets and flips to it.
 * showItem instead refills the page currently visible. A caller advances topics by calling
 * prepareNext and then showNext.
 */
package com.solvivan.apps.miss.views;

import MiU.nano.HuatiOuterClass;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.solvivan.apps.miss.R;

public class HotTopicFlipperItemView extends LinearLayout {
	private Handler mHandler = new Handler();
	private ViewFlipper flipper;

	public final HotTopicItemView mItemView0;
	public final HotTopicItemView mItemView1;

	private final AnimationSet inSet;
	private final AnimationSet outSet;

	public HotTopicFlipperItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// attachToRoot true makes inflate return this view, and findViewById then finds the
		// flipper inside it.
		flipper = (ViewFlipper) LayoutInflater.from(context).inflate(R.layout.hot_topic_item_view, this, true).findViewById(R.id.flipper);
		flipper.setAnimateFirstView(false);

		Animation animIn = AnimationUtils.loadAnimation(context, R.anim.push_left_in);
		Animation animOut = AnimationUtils.loadAnimation(context, R.anim.push_left_out);

		Animation animOut2 = AnimationUtils.loadAnimation(context, R.anim.fade_out);
		Animation animIn2 = AnimationUtils.loadAnimation(context, R.anim.fade_in);

		animIn.setDuration(300);
		animOut.setDuration(300);
		animOut2.setDuration(300);
		animIn2.setDuration(300);

		// The fill flags hold each animation's start transform before it runs and its end
		// transform afterwards, so a page does not jump at either end.
		animIn.setFillAfter(true);
		animIn.setFillBefore(true);

		animOut.setFillAfter(true);
		animOut.setFillBefore(true);

		animOut2.setFillAfter(true);
		animOut2.setFillBefore(true);

		animIn2.setFillAfter(true);
		animIn2.setFillBefore(true);

		// false lets each child keep its own interpolator; each set runs a fade and a leftward
		// push together, both 300 ms.
		inSet = new AnimationSet(false);
		inSet.addAnimation(animIn2);
		inSet.addAnimation(animIn);
		inSet.setFillEnabled(true);
		inSet.setFillBefore(true);
		inSet.setFillAfter(true);

		outSet = new AnimationSet(false);
		outSet.addAnimation(animOut2);
		outSet.addAnimation(animOut);
		outSet.setFillEnabled(true);
		outSet.setFillBefore(true);
		outSet.setFillAfter(true);

		flipper.setInAnimation(inSet);
		flipper.setOutAnimation(outSet);

		// Only two pages exist; they are reused and reordered rather than created per topic.
		mItemView0 = new HotTopicItemView(context);
		mItemView1 = new HotTopicItemView(context);

		flipper.addView(mItemView0);
		flipper.addView(mItemView1);
		flipper.requestLayout();

		forceSetLayoutParams(mItemView0);
		forceSetLayoutParams(mItemView1);
	}

	/**
	 * One-shot layout listener. After the first layout pass, if the page has a non-zero width it
	 * pins that width and sets height to width times the icon's ratio, e.g. 540 and 0.5 give 270.
	 * If the width is still 0 on that pass, nothing is set and the listener is already gone.
	 */
	private void forceSetLayoutParams(final HotTopicItemView view) {
		ViewTreeObserver vto = view.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				// Removed first, so the setLayoutParams below, which triggers another layout, does
				// not run this again.
				view.getViewTreeObserver().removeGlobalOnLayoutListener(this);

				int w = view.getWidth();
				if (w > 0) {
					// The cast holds because the pages are direct children of the ViewFlipper,
					// which is a FrameLayout.
					FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
					lp.width = w;
					lp.height = (int) (lp.width * view.icon.getRatio());
					view.setLayoutParams(lp);
				}
			}
		});
	}

	public void showItem(HuatiOuterClass.Huati brand) {
		// Whichever page is visible gets the topic; neither branch runs if the flipper shows some
		// other child.
		if (flipper.getCurrentView() == mItemView0) {
			mItemView0.showItem(brand);
		} else if (flipper.getCurrentView() == mItemView1) {
			mItemView1.showItem(brand);
		}
	}

	public void prepareNext(HuatiOuterClass.Huati brand) {
		// Animations are cleared so the child reordering below does not animate.
		flipper.setAnimateFirstView(false);
		flipper.setInAnimation(null);
		flipper.setOutAnimation(null);

		if (flipper.getCurrentView() == mItemView0) {
			mItemView1.showItem(brand);
			flipper.removeView(mItemView1);
			// Puts the prepared page at index 0, so with two children showNext wraps round to it
			// while the current page stays displayed.
			flipper.addView(mItemView1, 0);
		} else {
			mItemView0.showItem(brand);
			flipper.removeView(mItemView0);
			flipper.addView(mItemView0, 0);
		}

		flipper.requestLayout();
	}

	public void showNext() {
		// The sets are restored here because prepareNext cleared them.
		flipper.setInAnimation(inSet);
		flipper.setOutAnimation(outSet);
		flipper.showNext();
	}

}
