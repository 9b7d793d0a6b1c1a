/* Stub of the wheel picker com.amo.demo.wheelview, written from its callers: a column of items, the current one in the middle
 * with its label; dragging turns it item by item (round if cyclic), a tap on an upper or lower item turns it there. */
package com.amo.demo.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

public class WheelView extends View {
	private static final int VISIBLE_ITEMS = 5;
	private static final int COLOR_ITEM = 0xFF999999;
	private static final int COLOR_CURRENT = 0xFF222222;
	private static final int COLOR_LINE = 0xFFCCCCCC;

	// the items' text size, in pixels
	public int TEXT_SIZE;

	private NumericWheelAdapter mAdapter;
	private int mCurrentItem;
	private boolean mCyclic;
	private String mLabel;
	private ArrayList<OnWheelChangedListener> mChangingListeners = new ArrayList<OnWheelChangedListener>();

	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mTouchSlop;
	private float mLastY;
	private float mDownY;
	private boolean mDragged;
	// how far the finger has moved the items since the last whole item
	private float mScroll;

	public WheelView(Context context) {
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		TEXT_SIZE = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics());
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setAdapter(NumericWheelAdapter adapter) {
		mAdapter = adapter;
		// e.g. day 31 of a month that now has 30
		if (mCurrentItem >= count()) {
			mCurrentItem = Math.max(0, count() - 1);
		}
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		mCyclic = cyclic;
		invalidate();
	}

	// drawn after the current item, e.g. "年"
	public void setLabel(String label) {
		mLabel = label;
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	public void setCurrentItem(int index) {
		int n = count();
		if (n == 0) {
			return;
		}
		if (mCyclic) {
			index = ((index % n) + n) % n;
		} else if (index < 0 || index >= n) {
			return;
		}
		if (index != mCurrentItem) {
			int old = mCurrentItem;
			mCurrentItem = index;
			for (OnWheelChangedListener listener : mChangingListeners) {
				listener.onChanged(this, old, index);
			}
		}
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		mChangingListeners.add(listener);
	}

	private int count() {
		return mAdapter == null ? 0 : mAdapter.getItemsCount();
	}

	private int itemHeight() {
		return TEXT_SIZE * 8 / 5;
	}

	// the text of the item offset rows from the current one, or null past an end
	private String itemText(int offset) {
		int n = count();
		int index = mCurrentItem + offset;
		if (n == 0) {
			return null;
		}
		if (mCyclic) {
			index = ((index % n) + n) % n;
		} else if (index < 0 || index >= n) {
			return null;
		}
		return mAdapter.getItem(index);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		mPaint.setTextSize(TEXT_SIZE);
		float textWidth = 0;
		for (int i = 0; i < count(); i++) {
			textWidth = Math.max(textWidth, mPaint.measureText(mAdapter.getItem(i)));
		}
		if (mLabel != null) {
			textWidth += mPaint.measureText(" " + mLabel);
		}
		int w = (int) textWidth + TEXT_SIZE + getPaddingLeft() + getPaddingRight();
		int h = VISIBLE_ITEMS * itemHeight() + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int itemHeight = itemHeight();
		float centerX = getWidth() / 2f;
		float centerY = getHeight() / 2f;
		mPaint.setTextSize(TEXT_SIZE);
		float labelWidth = mLabel == null ? 0 : mPaint.measureText(" " + mLabel);
		float textX = centerX - labelWidth / 2;
		// baseline of a row centred on y
		float baseline = -(mPaint.ascent() + mPaint.descent()) / 2;

		int half = VISIBLE_ITEMS / 2 + 1;
		for (int offset = -half; offset <= half; offset++) {
			String text = itemText(offset);
			if (text == null) {
				continue;
			}
			float y = centerY + offset * itemHeight + mScroll;
			mPaint.setColor(offset == 0 ? COLOR_CURRENT : COLOR_ITEM);
			canvas.drawText(text, textX, y + baseline, mPaint);
		}

		mPaint.setColor(COLOR_LINE);
		canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mPaint);
		canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaint);
		if (mLabel != null) {
			mPaint.setColor(COLOR_CURRENT);
			mPaint.setTextAlign(Paint.Align.LEFT);
			float currentWidth = itemText(0) == null ? 0 : mPaint.measureText(itemText(0));
			canvas.drawText(" " + mLabel, textX + currentWidth / 2, centerY + baseline, mPaint);
			mPaint.setTextAlign(Paint.Align.CENTER);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (count() == 0) {
			return false;
		}
		int itemHeight = itemHeight();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			mDownY = event.getY();
			mLastY = mDownY;
			mDragged = false;
			mScroll = 0;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(event.getY() - mDownY) > mTouchSlop) {
				mDragged = true;
			}
			mScroll += event.getY() - mLastY;
			mLastY = event.getY();
			// moving down brings the earlier items to the middle
			while (mScroll >= itemHeight / 2f && (mCyclic || mCurrentItem > 0)) {
				mScroll -= itemHeight;
				setCurrentItem(mCurrentItem - 1);
			}
			while (mScroll <= -itemHeight / 2f && (mCyclic || mCurrentItem < count() - 1)) {
				mScroll += itemHeight;
				setCurrentItem(mCurrentItem + 1);
			}
			invalidate();
			return true;
		case MotionEvent.ACTION_UP:
			if (!mDragged) {
				// a tap on a row above or below the middle one
				int offset = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
				if (offset != 0) {
					setCurrentItem(mCurrentItem + offset);
				}
			}
			mScroll = 0;
			invalidate();
			return true;
		case MotionEvent.ACTION_CANCEL:
			mScroll = 0;
			invalidate();
			return true;
		}
		return super.onTouchEvent(event);
	}
}
