/*
 * Shows a pull-to-refresh message list with a search field and a submit button. onCreate sets the
 * layout and then runs linkUiVar, bindListener and ensureUi in that order. The views must be
 * looked up before listeners are attached to them, and the MsgSingleListView wrapper is built last
 * around the list that was found. The static accessors let other classes that are given this
 * activity read the private search field and read or write the response slot.
 */
package com.selmerix.huying.msg;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.MsgSingleListView;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.ResetPasswordCallback;
import unnamed.SingleListBackListener;
import unnamed.SingleListChatListener;

public class SingleListActivity extends FLActivity {
	private EditText searchEditText;
	private MsgSingleListView msgListView;

	/**
	 * This is built when the field is initialised and holds this activity, so it exists before
	 * onCreate runs.
	 */
	public CallBack callBack = new ResetPasswordCallback(this);
	private PullToRefreshListView listView;
	private ImageButton backButton;
	private Button submitButton;

	/**
	 * This stays null until setResponse stores a value on this instance.
	 */
	private ResetpwdResponse response;

	/**
	 * The response is stored on the activity passed in, not on any shared static state.
	 */
	public static void setResponse(SingleListActivity msgListView, ResetpwdResponse res) {
		msgListView.response = res;
	}

	public static ResetpwdResponse getResponse(SingleListActivity msgListView) {
		return msgListView.response;
	}

	public static EditText getSearchEditText(SingleListActivity msgListView) {
		return msgListView.searchEditText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_msg_singlelist);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_btn);
		searchEditText = (EditText) findViewById(R.id.singlelist_et_search);
		submitButton = (Button) findViewById(R.id.btn_submit);
		listView = (PullToRefreshListView) findViewById(R.id.result_list);

	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SingleListBackListener(this));
		// Both listeners receive this activity, which is how they reach its state through the
		// static accessors.
		submitButton.setOnClickListener(new SingleListChatListener(this));
	}

	@Override
	public void ensureUi() {
		// This wraps the PullToRefreshListView found in linkUiVar, so it must run after that
		// method.
		msgListView = new MsgSingleListView(listView, mActivity);
	}
}
