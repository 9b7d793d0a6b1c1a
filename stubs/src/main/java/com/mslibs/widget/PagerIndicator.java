/* Stub of com.mslibs (the app's base library), written from its callers: the dots under a pager, one a page, the current one filled darker. */
package com.mslibs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one dot per page in a row centred in the view, each dot 4dp in radius with 8dp between
 * dots. The dot at mIndex takes the second colour. setPagerCount sets an index that is now past
 * the count back to 0.
 */
public class PagerIndicator extends View {
	private static final int COLOR_PAGE = 0xFFCCCCCC;
	private static final int COLOR_CURRENT = 0xFFFF8800;

	private int mCount;
	private int mIndex;
	private float mRadius;
	private float mGap;
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PagerIndicator(Context context) {
		super(context);
		init(context);
	}

	public PagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		mRadius = 4 * density;
		mGap = 8 * density;
	}

	public void setPagerCount(int count) {
		mCount = count;
		if (mIndex >= count) {
			mIndex = 0;
		}
		requestLayout();
		invalidate();
	}

	public void setPagerIndex(int index) {
		mIndex = index;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = (int) (mCount * 2 * mRadius + Math.max(0, mCount - 1) * mGap) + getPaddingLeft() + getPaddingRight();
		int h = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// the row of dots, centred in the view
		float rowWidth = mCount * 2 * mRadius + Math.max(0, mCount - 1) * mGap;
		float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + mRadius;
		float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		for (int i = 0; i < mCount; i++) {
			mPaint.setColor(i == mIndex ? COLOR_CURRENT : COLOR_PAGE);
			canvas.drawCircle(x, y, mRadius, mPaint);
			x += 2 * mRadius + mGap;
		}
	}
}
