/*
 * Lays out item views as a randomly scattered tag cloud inside a RelativeLayout. updateItems
 * replaces the items and asks the ViewFactory for one view per item; each view starts invisible
 * and reports its measured size on its first global layout. Once as many sizes are collected as
 * there are items, a GeneratePositionTask cuts the container into a grid of cells and picks a
 * random cell and offset for each view. onPostExecute applies those as margins, reveals the views
 * and optionally plays a fly-in animation. setViewFactory must be called before updateItems, or no
 * views are created.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Vector;

public class CloudTagManager2 extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener
{
	public static final String TAG = CloudTagManager2.class.getSimpleName();
	/**
	 * These match the type codes getAnimationSet checks: 1 flies a view in from outside, 2 flies
	 * it out.
	 */
	public static final int ANIMATION_IN = 1;
	public static final int ANIMATION_OUT = 2;
	public static final int OUTSIDE_TO_LOCATION = 1;
	public static final int LOCATION_TO_OUTSIDE = 2;
	public static final int CENTER_TO_LOCATION = 3;
	public static final int LOCATION_TO_CENTER = 4;
	/**
	 * Indexes into the int[4] built by randomXY, which fills only the first two slots.
	 */
	public static final int IDX_X = 0;
	public static final int IDX_Y = 1;
	public static final int IDX_TXT_LENGTH = 2;
	public static final int IDX_DIS_Y = 3;
	/**
	 * Cap checked by addItem; updateItems adds the whole list without checking it.
	 */
	public static final int MAX = 36;
	public static final long ANIM_DURATION = 800L;
	public static final int TEXT_SIZE_MIN = 15;
	public static final int TEXT_SIZE_MAX = 25;
	private int txtAnimInType;

	private int txtAnimOutType;
	private int[] mColors =
	{ Color.BLUE, Color.CYAN, Color.DKGRAY, Color.GREEN, Color.LTGRAY, Color.BLACK, Color.MAGENTA, Color.RED, Color.YELLOW };

	/**
	 * When false, updateItems ignores the animation cooldown and onPostExecute skips the fly-in.
	 */
	public boolean mAnimEnabled = true;
	/**
	 * Measured child sizes, appended in layout-callback order; cleared on every updateItems before
	 * new views are added.
	 */
	private List<Rect> mRects = new ArrayList<Rect>();

	/**
	 * Start time of the last view build; with animation on, updateItems drops calls until
	 * mAnimDuration has passed since it.
	 */
	private long mLastStartAnimationTime;
	private long mAnimDuration;
	private Vector<Object> mItems;
	private Random mRandom;
	/**
	 * Set by updateItems and cleared by addViewsByItems, so each update builds views at most once.
	 */
	private boolean mEnableShow;
	private boolean mAllReady = false;
	private ViewFactory mFactory;
	private OnClickListener mItemClickListener;
	/**
	 * Static, so shared by every instance and recreated on each init; every AnimationSet built
	 * below adds these same objects.
	 */
	private static ScaleAnimation animScaleLarge2Normal;
	private static ScaleAnimation animScaleNormal2Large;
	private static ScaleAnimation animScaleZero2Normal;
	private static ScaleAnimation animScaleNormal2Zero;
	private static AlphaAnimation animAlpha2Opaque;
	private static AlphaAnimation animAlpha2Transparent;
	private static Interpolator mInterpolator;
	/**
	 * Container size cached by onGlobalLayout; zero until the first layout pass.
	 */
	private int width;
	private int height;

	public void setAnimationEnabled(boolean enable)
	{
		this.mAnimEnabled = enable;
	}

	private void init()
	{
		mLastStartAnimationTime = 0L;
		mAnimDuration = ANIM_DURATION;

		mRandom = new Random(System.currentTimeMillis());
		mItems = new Vector<Object>(MAX);

		// Lets onGlobalLayout keep width and height current.
		getViewTreeObserver().addOnGlobalLayoutListener(this);
		mInterpolator = AnimationUtils.loadInterpolator(getContext(), android.R.anim.decelerate_interpolator);
		animAlpha2Opaque = new AlphaAnimation(0, 1);
		animAlpha2Transparent = new AlphaAnimation(1, 0);
		animScaleLarge2Normal = new ScaleAnimation(2, 1, 2, 1);
		animScaleNormal2Large = new ScaleAnimation(1, 2, 1, 2);
		animScaleZero2Normal = new ScaleAnimation(0, 1, 0, 1);
		animScaleNormal2Zero = new ScaleAnimation(1, 0, 1, 0);
	}

	public long getDuration()
	{
		return mAnimDuration;
	}

	public void setDuration(long duration)
	{
		mAnimDuration = duration;
	}

	public CloudTagManager2(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		init();
	}

	public CloudTagManager2(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public CloudTagManager2(Context context)
	{
		this(context, null);
	}

	/**
	 * Returns false once MAX items are held; it only stores the item and creates no view.
	 */
	public boolean addItem(Object keyword)
	{
		boolean result = false;
		if (mItems.size() < MAX)
			result = mItems.add(keyword);
		return result;
	}

	/**
	 * Example: with an 800 ms duration and the last build 500 ms ago, the call is silently ignored
	 * unless animation is disabled.
	 */
	public void updateItems(List<Object> items)
	{
		if (System.currentTimeMillis() - mLastStartAnimationTime > mAnimDuration || !mAnimEnabled)
		{
			mItems.clear();
			mItems.addAll(items);
			mRects.clear();
			// Clearing old views and sizes first keeps the count check in each layout callback
			// limited to this batch.
			removeAllViews();
			mEnableShow = true;
			addViewsByItems();
		}
	}

	private void addViewsByItems()
	{
		if (mItems == null || mItems.size() <= 0 || !mEnableShow)
		{
			return;
		}

		mEnableShow = false;
		mLastStartAnimationTime = System.currentTimeMillis();
		final int src_x = width >> 1; // divide 2
		final int src_y = height >> 1; // divide 2
		int size = mItems.size();
		// Splits the cached size into size equal slots; e.g. width 720 and 4 items gives x slots
		// 0, 180, 360 and 540. Size is at least 1 here because of the early return.
		final int xx = width / size;
		final int yy = height / size;

		LinkedList<Integer> xArr = new LinkedList<Integer>();
		LinkedList<Integer> yArr = new LinkedList<Integer>();
		for (int i = 0; i < size; i++)
		{
			xArr.add(i * xx);
			yArr.add(i * yy);
		}

		LinkedList<CharSequence> items = new LinkedList<CharSequence>();
		for (int i = 0; i < size; i++)
		{
			Object o = mItems.get(i);
			// Each call removes one x and one y slot, so size calls empty both lists exactly.
			int[] arr = randomXY(mRandom, xArr, yArr, xx);
			if (mFactory != null)
			{
				final View view = mFactory.makeView(o);
				// Stays hidden until onPostExecute gives it a position.
				view.setVisibility(View.INVISIBLE); // set it invisible
				ViewTreeObserver vto = view.getViewTreeObserver();
				vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
				{
					@Override
					public void onGlobalLayout()
					{
						// Unregisters at once so each view reports its size only once.
						view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						Rect rect = new Rect();
						rect.right = view.getWidth();
						rect.bottom = view.getHeight();
						mRects.add(new Rect(0, 0, view.getWidth(), view.getHeight()));

						// The last view to report starts position generation for the whole batch,
						// using the container's current size.
						if (mRects.size() >= mItems.size())
						{
							// do your stuff on total ready
							new GeneratePositionTask(mRects, getWidth(), getHeight()).execute();
						}
					}
				});

				LayoutParams lps = new LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				// Children are added in item order; onPostExecute matches the i-th child with the
				// i-th generated rect.
				addView(view, lps);
			}
		}
	}

	/**
	 * Builds fade, scale and translate animations relative to the centre point src_x,src_y. Type 1
	 * fades in, shrinks from 2x and slides from a doubled offset to the rect; type 2 reverses
	 * that. Type 4 fades out, shrinks to zero and slides toward the centre; type 3 grows from
	 * zero. Any other type gives an empty set with only the duration set.
	 */
	public AnimationSet getAnimationSet(Rect rect, int src_x, int src_y, int type)
	{
		final AnimationSet set2 = new AnimationSet(true);
		set2.setInterpolator(mInterpolator);
		if (type == 1)
		{
			set2.addAnimation(animAlpha2Opaque);
			set2.addAnimation(animScaleLarge2Normal);
			// Minus binds tighter than the shift, so the offset from centre is doubled: centerX
			// 500 and src_x 360 give a start delta of 280.
			TranslateAnimation move = new TranslateAnimation(rect.centerX() - src_x << OUTSIDE_TO_LOCATION,
					0, rect.top - src_y << OUTSIDE_TO_LOCATION, 0);
			set2.addAnimation(move);
		} else if (type == 2)
		{
			set2.addAnimation(animAlpha2Transparent);
			set2.addAnimation(animScaleNormal2Large);
			TranslateAnimation move = new TranslateAnimation(
					0, rect.centerX() - src_x << OUTSIDE_TO_LOCATION, 0, rect.top - src_y << OUTSIDE_TO_LOCATION);
			set2.addAnimation(move);
		}
		else if (type == 4)
		{
			set2.addAnimation(animAlpha2Transparent);
			set2.addAnimation(animScaleNormal2Zero);
			TranslateAnimation move = new TranslateAnimation(0, -rect.left + src_x, 0, -rect.top + src_y);
			set2.addAnimation(move);
		}
		else if (type == 3)
		{
			set2.addAnimation(animAlpha2Opaque);
			set2.addAnimation(animScaleZero2Normal);
			TranslateAnimation move = new TranslateAnimation(rect.left + src_x, 0, -rect.top + src_y, 0);
			set2.addAnimation(move);
		}
		set2.setDuration(mAnimDuration);
		return set2;
	}

	/**
	 * Picks and removes a random element from each list; both lists must be non-empty or
	 * nextInt(0) throws.
	 */
	private int[] randomXY(Random random, LinkedList<Integer> x, LinkedList<Integer> y, int tag_width)
	{
		int[] results = new int[4];
		results[0] = x.remove(random.nextInt(x.size()));
		results[1] = y.remove(random.nextInt(y.size()));
		return results;
	}

	/**
	 * Caches the container size so addViewsByItems can divide it into slots.
	 */
	@Override
	public void onGlobalLayout()
	{
		// Ignore the regular global layout events, we only want to know when
		// the width or height has been changed
		int tmpW = getWidth();
		int tmpH = getHeight();
		if (width != tmpW || height != tmpH)
		{
			width = tmpW;
			height = tmpH;
		}
	}

	/**
	 * Computes one rect per measured size off the UI thread; mRects holds the same list object as
	 * the outer field.
	 */
	private class GeneratePositionTask extends AsyncTask<Void, Void, List<Rect>>
	{
		private List<Rect> mRects = null;
		private int mWidth;
		private int mHeight;

		public GeneratePositionTask(List<Rect> rects, int totalWidth, int totalHeight)
		{
			this.mRects = rects;
			this.mWidth = totalWidth;
			this.mHeight = totalHeight;
		}

		@Override
		protected List<Rect> doInBackground(Void... params)
		{
			List<Rect> rects = new ArrayList<Rect>();

			int size = (mRects == null) ? 0 : mRects.size();
			if (size <= 0)
				return rects;

			// The largest width and height define one uniform cell size for every view.
			int maxW = 0, maxH = 0;
			for (int i = 0; i < size; i++)
			{
				Rect temp = mRects.get(i);
				maxW = Math.max(maxW, temp.width());
				maxH = Math.max(maxH, temp.height());
			}

			// Example: a 720x1280 container with a largest tag of 200x60 gives 3 columns and 21
			// rows, 63 cells.
			int xSection = mWidth / maxW;
			int ySection = mHeight / maxH;
			int total = xSection * ySection;
			// not enough room for all items
			if (xSection <= 0 || ySection <= 0 || total < mRects.size())
			{
				return rects;
			}

			// match, so cut into part by average
			int xy = (int) Math.ceil(Math.sqrt(size));
			if (xy <= Math.min(xSection, ySection))
			{
				xSection = xy;
				ySection = xy;
			} else if (xy <= Math.max(xSection, ySection))
			{
				if (xy >= xSection && xy < ySection)
				{
					ySection = (int) Math.ceil((double) size / xSection);
				} else if (xy >= ySection && xy < xSection)
				{
					xSection = (int) Math.ceil((double) size / ySection);
				}
			}
			List<Point> points = new ArrayList<Point>();
			for (int i = 0; i < xSection; i++)
			{
				for (int j = 0; j < ySection; j++)
				{
					Point pp = new Point();
					pp.x = i;
					pp.y = j;
					points.add(pp);
				}
			}

			// Cell size after reshaping, e.g. 720/3 = 240 by 1280/4 = 320.
			int mw1 = mWidth / xSection;
			int mh1 = mHeight / ySection;
			int random;
			Rect current;
			Rect temp;
			// Stops when every view has a rect or the cells run out.
			while (rects.size() < size && size > 0 && points.size() > 0)
			{
				// Rects are produced in the same order as the measured sizes.
				current = mRects.get(rects.size());
				random = points.size() - 1;
				// nextInt excludes its bound, so the last cell in the list is chosen only once it
				// is the only one left.
				random = (random <= 0 ? 0 : mRandom.nextInt(random));
				int index = random;
				Point p = points.get(index);

				// Slack left in the cell after the widest view: 240 - 200 gives tx in 0..39.
				random = mw1 - maxW;
				random = (random <= 0 ? 0 : mRandom.nextInt(random));
				int tx = random;

				random = mh1 - maxH;
				random = (random <= 0 ? 0 : mRandom.nextInt(random));
				int ty = random;

				temp = new Rect(p.x * mw1 + tx, p.y * mh1 + ty,
						p.x * mw1 + tx + current.width(),
						p.y * mh1 + ty + current.height());
				// Removing the cell keeps any two views from sharing one.
				points.remove(index);

				if (temp != null)
					rects.add(temp);
			}

			return rects;
		}

		@Override
		protected void onPostExecute(List<Rect> result)
		{
			super.onPostExecute(result);

			int size = (result == null) ? 0 : result.size();

			for (int i = 0; i < size; i++)
			{
				// Positions go by child index, so rect i goes to child i.
				View view = getChildAt(i);
				LayoutParams lp = (LayoutParams) view.getLayoutParams();
				if (lp == null)
					lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				// the two line ensure only translate not scale view
				lp.leftMargin = result.get(i).left;
				lp.topMargin = result.get(i).top;
				view.setLayoutParams(lp);
				view.setVisibility(View.VISIBLE);

				if (mAnimEnabled)
				{
					// Flies in from the centre of the size the task was created with.
					AnimationSet set = getAnimationSet(result.get(i), mWidth / 2, mHeight / 2, CloudTagManager2.ANIMATION_IN);
					view.startAnimation(set);
				}
			}

		}

	}

	/**
	 * Returns the live Vector, so changes made by the caller affect later builds.
	 */
	public Vector<Object> getItems()
	{
		return mItems;
	}

	/**
	 * Clears items only; existing views stay on screen.
	 */
	public void rubKeywords()
	{
		mItems.clear();
	}

	/**
	 * Removes views only; items and measured rects are kept.
	 */
	public void rubAllViews()
	{
		removeAllViews();
	}

	public void setOnItemClickListener(OnClickListener listener)
	{
		this.mItemClickListener = listener;
	}

	public void setViewFactory(ViewFactory factory)
	{
		this.mFactory = factory;
	}

	/**
	 * Called once per item by addViewsByItems; the field holds the raw type, so each item is
	 * passed through as an Object.
	 */
	public interface ViewFactory<T>
	{
		View makeView(T model);
	}
}
