/*
 * Shows a paged list of the user's released items that have ended. Data is requested through
 * Api.mycase_hasStoped, and a ServiceListCallback bound to this view receives the response. The
 * constructor wires the callback and app, then calls initListViewStart. asyncData picks the page
 * from actionType and sends the request. matchListItem turns each MyReleaseOverResponse into a
 * row, and any other object into a footer row whose text depends on moreShownCount.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.MyReleaseOverResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import java.util.ArrayList;

import unnamed.ServiceListCallback;
import unnamed.ReleaseClosedServiceEmptyClick;
import unnamed.ReleaseClosedServiceMoreClick;
import unnamed.ReleaseClosedServiceViewClick;
import unnamed.ReleaseClosedServiceReleaseClick;

/**
 * @ClassName: ReleaseClosedServiceListView
 * @Description: 发布的终止事务
 */

public class ReleaseClosedServiceListView  extends MSListView{

	/**
	 * Handed to every Api built in asyncData; it is assigned in the constructor before
	 * initListViewStart, so it already exists when loading starts.
	 */
	CallBack callBack;
	private MainApplication app;
	private final String logTag = "ReleaseClosedServiceListView";
	/**
	 * Next page to request; asyncData resets it to 1 or advances it before each call.
	 */
	private int pageNo = 1;

	private View.OnClickListener moreClickListener;
	private View.OnClickListener itemClickListener;
	/**
	 * Public footer counter: while it is 1 the footer reads "see more…" and the counter is bumped
	 * to 2. Every later footer then says the bottom has been reached, unless outside code sets it
	 * back.
	 */
	public int moreShownCount = 1;
	public ArrayList<MyReleaseOverResponse> releaseList;


	/**
	 * The activity must be an FLActivity, because mApp is read through a cast; any other Activity
	 * type throws ClassCastException here.
	 */
	public ReleaseClosedServiceListView(PullToRefreshListView listView, Activity activity) {
		super(listView, activity);
		callBack = new ServiceListCallback(this);
		app = ((FLActivity) activity).mApp;
		initListViewStart();
	}

	/**
	 * 刷新
	 */
	public void refresh() {
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// The page size of 10 is set before super.ensureUi(), so it is already in place when the
		// base setup runs; asyncData sends it as the page size.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new ReleaseClosedServiceEmptyClick(this);
		moreClickListener = new ReleaseClosedServiceMoreClick(this); 
	}

	@Override
	public MSListViewItem matchListItem(Object object, int index) {
		MSListViewItem listItem;
		if (object instanceof MyReleaseOverResponse) {
			MyReleaseOverResponse sos = (MyReleaseOverResponse) object;
			listItem = new MSListViewItem(index, mActivity,
					R.layout.item_release_serviceclosed, itemClickListener);
			// 标题
			listItem.add(new MSListViewParam(R.id.title, sos.title, true));
			MSListViewParam param1 = null;
			// The type picks the tag icon: icon_tag_list for 1, icon_tag_move for 2, icon_tag_act
			// for 3.
			if(sos.type == 1){
				param1 = new MSListViewParam(R.id.type, R.drawable.icon_tag_list,true);
			}else if(sos.type == 2){
				param1 = new MSListViewParam(R.id.type, R.drawable.icon_tag_move,true);
			}else if(sos.type == 3){
				param1 = new MSListViewParam(R.id.type, R.drawable.icon_tag_act,true);

			}
			listItem.add(param1);

			// 时间1
			MSListViewParam param2 = null;
			// The time text also follows the type: 1 shows an expiry from time, 2 a release time
			// from createtime, and 3 a span of starttime/endtime. Each value goes through
			// String.valueOf and then Validate.timeToString.
			if(sos.type == 1){
				param2 = new MSListViewParam(R.id.time,"到期时间："+Validate.timeToString(String.valueOf(sos.time)),true);
			}else if(sos.type == 2){
				param2 = new MSListViewParam(R.id.time, "发布时间："+Validate.timeToString(String.valueOf(sos.createtime)),true);
			}else if(sos.type == 3){
				param2 = new MSListViewParam(R.id.time, "时效："+Validate.timeToString(String.valueOf(sos.starttime))+"/"+Validate.timeToString(String.valueOf(sos.endtime)),true);
			}
			listItem.add(param2);
			MSListViewParam param3 = null;
			// The remind param gets a true flag only for type 3.
			if(sos.type == 1){
				param3 = new MSListViewParam(R.id.remind, "",false);
			}else if(sos.type == 2){
				param3 = new MSListViewParam(R.id.remind, "",false);
			}else if(sos.type == 3){
				param3 = new MSListViewParam(R.id.remind, "",true);
				// For type 3, param2 is reused for the count after the time param was already
				// added, so the row holds both; verify_number 5 gives "5人".
				param2 = new MSListViewParam(R.id.number,sos.verify_number+"人",true);
				listItem.add(param2);
			}
			listItem.add(param3);


			// The view and release-again entries each get their own click handler carrying this
			// row's sos; item_again is passed a false flag.
			MSListViewParam param6 = new MSListViewParam(R.id.item_view, "",true);
			param6.setOnclickLinstener(new ReleaseClosedServiceViewClick(this,sos));
			listItem.add(param6);

			MSListViewParam param7 = new MSListViewParam(R.id.item_again, "",false);
			param7.setOnclickLinstener(new ReleaseClosedServiceReleaseClick(this, sos));
			listItem.add(param7);
			
			releaseList.get(index);

		} else {
			// Only the first footer built shows "see more…"; the increment makes every later one
			// show "already at the bottom…".
			if (moreShownCount == 1) {
				listItem = new MSListViewItem(index, mActivity, R.layout.item_loadingmore, moreClickListener);
				listItem.add(new MSListViewParam(R.id.more_textview, "查看更多…", true));
				moreShownCount++;
			} else {
				listItem = new MSListViewItem(index, mActivity, R.layout.item_loadingmore, moreClickListener);
				listItem.add(new MSListViewParam(R.id.more_textview, "已经拉到底了…", true));
			}
		}
		return listItem;

	}

	@Override
	public void asyncData() {
		showProgress();
		// actionType 1 or 2 restarts from page 1, and 3 advances the page. For example, after a
		// refresh pageNo is 1, and two loads with 3 then request pages 2 and 3. Any other value
		// reuses the current page.
		switch (actionType) {
		case 1:
			pageNo = 1;
			break;
		case 2:
			pageNo = 1;
			break;
		case 3:
			pageNo++;
			break;
		default:

		}
		// A new Api is built for each request around the shared callback; the result arrives
		// there, not as a return value here.
		Api api = new Api(callBack, app);
		api.mycase_hasStoped(pageNo, mPerpage);
	}
	
}
