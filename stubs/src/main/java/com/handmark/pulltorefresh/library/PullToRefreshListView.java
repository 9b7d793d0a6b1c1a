/* Replacement of handmark's PullToRefreshListView, written from its callers (MSListView and the app): a ListView under a header; pulled down from its top and released past the header's height, it tells its OnRefreshListener. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A LinearLayout that stacks a hidden header TextView over a ListView. A downward drag that starts
 * with the list at its top grows the header by half the finger's travel. Releasing at 48dp or more
 * shows the loading label and calls the OnRefreshListener, and onRefreshComplete hides the header
 * again. Unlike handmark's library, the header here is a plain text line with three fixed labels
 * and no icon or animation, and only a pull from the top is handled.
 */
public class PullToRefreshListView extends LinearLayout {

	public interface OnRefreshListener {
		void onRefresh();
	}

	private static final String TEXT_PULL = "下拉刷新";
	private static final String TEXT_RELEASE = "松开刷新";
	private static final String TEXT_REFRESHING = "正在加载…";

	private TextView mHeader;
	private ListView mListView;
	private View mEmptyView;
	private OnRefreshListener mOnRefreshListener;

	private int mHeaderHeight;
	private int mTouchSlop;
	private float mDownY;
	private boolean mPulling;
	private boolean mRefreshing;

	public PullToRefreshListView(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		mHeaderHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		mHeader = new TextView(context);
		mHeader.setGravity(Gravity.CENTER);
		mHeader.setVisibility(GONE);
		addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));

		mListView = new ListView(context);
		addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	public ListView getRefreshableView() {
		return mListView;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		mOnRefreshListener = listener;
	}

	// shown in the list's place while its adapter is empty
	public void setEmptyView(View emptyView) {
		if (mEmptyView != null) {
			removeView(mEmptyView);
		}
		mEmptyView = emptyView;
		addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		mListView.setEmptyView(emptyView);
	}

	public boolean isRefreshing() {
		return mRefreshing;
	}

	// shows the header as loading, without telling the listener
	public void setRefreshing() {
		mRefreshing = true;
		mPulling = false;
		showHeader(mHeaderHeight, TEXT_REFRESHING);
	}

	public void onRefreshComplete() {
		mRefreshing = false;
		mPulling = false;
		mHeader.setVisibility(GONE);
	}

	private void showHeader(int height, String text) {
		mHeader.setText(text);
		LayoutParams lp = (LayoutParams) mHeader.getLayoutParams();
		lp.height = height;
		mHeader.setLayoutParams(lp);
		mHeader.setVisibility(VISIBLE);
	}

	// the list shows its first row from its top (or nothing)
	private boolean atTop() {
		if (mListView.getVisibility() != VISIBLE || mListView.getChildCount() == 0) {
			return true;
		}
		return mListView.getFirstVisiblePosition() == 0
				&& mListView.getChildAt(0).getTop() >= mListView.getPaddingTop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (mRefreshing) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			mPulling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (ev.getY() - mDownY > mTouchSlop && atTop()) {
				mPulling = true;
			}
			break;
		}
		return mPulling;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mRefreshing) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// nothing under the finger took the touch (e.g. the empty view)
			mDownY = ev.getY();
			mPulling = atTop();
			return mPulling;
		case MotionEvent.ACTION_MOVE:
			if (mPulling) {
				// the header follows half of the finger's way
				int pulled = (int) ((ev.getY() - mDownY) / 2);
				if (pulled <= 0) {
					mHeader.setVisibility(GONE);
				} else {
					showHeader(pulled, pulled >= mHeaderHeight ? TEXT_RELEASE : TEXT_PULL);
				}
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (mPulling) {
				mPulling = false;
				if ((ev.getY() - mDownY) / 2 >= mHeaderHeight) {
					setRefreshing();
					if (mOnRefreshListener != null) {
						mOnRefreshListener.onRefresh();
					}
				} else {
					mHeader.setVisibility(GONE);
				}
				return true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			mPulling = false;
			if (!mRefreshing) {
				mHeader.setVisibility(GONE);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}
}
