/* Stub of com.mslibs (the app's base library), written from its callers: the paged list over a PullToRefreshListView that the app's list views extend.
 * A subclass sets mPerpage and its row listeners in ensureUi() (calling super.ensureUi()), builds a row for each object of
 * mDataList in matchListItem(), and in asyncData() asks its Api for the page that actionType says (1 first load, 2 refresh,
 * 3 next page). Its CallBack fills mDataList (clearing mLVIsList on 1 and 2), then calls initListViewFinish(),
 * refreshListViewFinish() or getmoreListViewFinish(), resets actionType to 0 and calls dismissProgress(). */
package com.mslibs.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public abstract class MSListView {
	public PullToRefreshListView mListViewPTR;
	public Activity mActivity;
	public Context mContext;

	// the rows' objects; a trailing "more" (or any non-data object) is the subclass's load-more row
	public ArrayList<Object> mDataList = new ArrayList<Object>();
	// the rows built from mDataList, by position; cleared whenever mDataList changes
	public ArrayList<MSListViewItem> mLVIsList = new ArrayList<MSListViewItem>();

	// 0 idle, 1 first load, 2 refresh (pull), 3 next page
	public int actionType = 0;
	// rows per page
	public int mPerpage = 10;

	private boolean mUiReady;
	private TextView mEmptyView;
	private ListAdapter mAdapter;

	public MSListView(PullToRefreshListView listViewPTR, Activity activity) {
		mListViewPTR = listViewPTR;
		mActivity = activity;
		mContext = activity;
	}

	// builds the row of obj at position; null shows an empty row
	public abstract MSListViewItem matchListItem(Object obj, int position);

	// asks for the page of actionType; the CallBack ends it with one of the *Finish methods
	public abstract void asyncData();

	// the list's adapter and pull to refresh; subclasses set mPerpage and their listeners around it
	public void ensureUi() {
		mAdapter = new ListAdapter();
		mListViewPTR.getRefreshableView().setAdapter(mAdapter);
		mListViewPTR.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshListViewStart();
			}
		});
	}

	private void ensureUiOnce() {
		if (!mUiReady) {
			mUiReady = true;
			ensureUi();
		}
	}

	public void initListViewStart() {
		ensureUiOnce();
		actionType = 1;
		asyncData();
	}

	public void refreshListViewStart() {
		ensureUiOnce();
		actionType = 2;
		asyncData();
	}

	public void getmoreListViewStart() {
		ensureUiOnce();
		actionType = 3;
		asyncData();
	}

	public void initListViewFinish() {
		showRows();
	}

	public void refreshListViewFinish() {
		showRows();
		mListViewPTR.getRefreshableView().setSelection(0);
	}

	public void getmoreListViewFinish() {
		showRows();
	}

	// the list shows it is loading
	public void showProgress() {
		mListViewPTR.setRefreshing();
	}

	public void dismissProgress() {
		mListViewPTR.onRefreshComplete();
	}

	private void showRows() {
		ensureUiOnce();
		// rows after an inserted page have moved: build them again
		mLVIsList.clear();
		if (mEmptyView == null) {
			// set after the first answer, so an empty list reads "no data" only once it is known
			mEmptyView = new TextView(mContext);
			mEmptyView.setText("暂无数据");
			mEmptyView.setGravity(Gravity.CENTER);
			mListViewPTR.setEmptyView(mEmptyView);
		}
		mAdapter.notifyDataSetChanged();
	}

	private MSListViewItem itemAt(int position) {
		while (mLVIsList.size() <= position) {
			mLVIsList.add(null);
		}
		MSListViewItem item = mLVIsList.get(position);
		if (item == null) {
			item = matchListItem(mDataList.get(position), position);
			mLVIsList.set(position, item);
		}
		return item;
	}

	private class ListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mDataList.size();
		}

		@Override
		public Object getItem(int position) {
			return mDataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		// each row keeps its own view: the ListView must not hand it to another row
		@Override
		public int getItemViewType(int position) {
			return AdapterView.ITEM_VIEW_TYPE_IGNORE;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MSListViewItem item = itemAt(position);
			if (item == null) {
				return new View(mContext);
			}
			return item.getView(parent);
		}
	}
}
