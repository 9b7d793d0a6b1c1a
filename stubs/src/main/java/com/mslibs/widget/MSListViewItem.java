/* Stub of com.mslibs (the app's base library), written from its callers: one row of an MSListView, a layout of the app and the params bound into it. */
package com.mslibs.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MSListViewItem {
	private int mPosition;
	private Activity mActivity;
	private int mLayoutId;
	private View.OnClickListener mOnClickListener;
	private ArrayList<MSListViewParam> mParams = new ArrayList<MSListViewParam>();
	private View mView;

	// position: the row's index in mDataList, the tag of the row's view that listener gets
	public MSListViewItem(int position, Activity activity, int layoutId, View.OnClickListener listener) {
		mPosition = position;
		mActivity = activity;
		mLayoutId = layoutId;
		mOnClickListener = listener;
	}

	// a null param (a value the row leaves out) is skipped
	public void add(MSListViewParam param) {
		if (param != null) {
			mParams.add(param);
		}
	}

	// the row's view, built once
	View getView(ViewGroup parent) {
		if (mView == null) {
			mView = mActivity.getLayoutInflater().inflate(mLayoutId, parent, false);
			mView.setTag(mPosition);
			if (mOnClickListener != null) {
				mView.setOnClickListener(mOnClickListener);
			}
			for (MSListViewParam param : mParams) {
				param.bind(mView);
			}
		}
		return mView;
	}
}
