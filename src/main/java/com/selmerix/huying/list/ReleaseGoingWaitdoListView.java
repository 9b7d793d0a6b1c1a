/*
 * Shows a paged list of released items awaiting handling, fetched through Api.get_wait_handle and
 * answered through a ReleaseGoingWaitdoCallBack bound to this view. The constructor wires the
 * callback and app, then starts loading. asyncData chooses the page from actionType and sends the
 * request. matchListItem builds a row with participant, avatar, tags and time for each
 * RequireListResponse, and a footer for any other object. showMessage and getApp give outside code
 * a toast and access to the app.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.RequireListResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.ReleaseGoingWaitdoCallBack;
import unnamed.ReleaseGoingWaitdoMoreClick;
import unnamed.ReleaseGoingWaitdoItemClick;

/**
 * @ClassName: ReleaseGoingWaitdoListView
 * @Description: 等待发布者验证
 */
public class ReleaseGoingWaitdoListView  extends MSListView {

	CallBack callBack;
	private MainApplication app;
	private final String logTag = "ReleaseGoingWaitdoListView";
	/**
	 * Next page to request; asyncData sets it before each Api call.
	 */
	private int pageNo = 1;
	public String extraText;
	public int extraCount;
	public String keyword = null;

	private View.OnClickListener moreClickListener;
	private View.OnClickListener itemClickListener;
	/**
	 * Public footer counter: at 1 the footer says "see more…" and the counter goes to 2, so every
	 * later footer reports the bottom unless it is reset elsewhere.
	 */
	public int moreShownCount = 1;

	/**
	 * The activity must be an FLActivity, since mApp is read through a cast; otherwise
	 * ClassCastException is thrown.
	 */
	public ReleaseGoingWaitdoListView(PullToRefreshListView listView,
			Activity activity) {
		super(listView, activity);
		callBack = new ReleaseGoingWaitdoCallBack(this);
		app = ((FLActivity) activity).mApp;
		initListViewStart();
	}

	/**
	 * Static accessor for the private app field of the given list.
	 */
	public static MainApplication getApp(ReleaseGoingWaitdoListView listView) {
		return listView.app;
	}

	/**
	 * 刷新
	 */
	public void refresh() {
		refreshListViewStart();
	}

	/**
	 * 根据关键词
	 * 
	 * @param key
	 */
	public void byKeyword(String key) {
		// Only stores the key in the public keyword field.
		keyword = key;
	}

	@Override
	public void ensureUi() {
		// The page size is set before super.ensureUi() so it is already in place for the base
		// setup, and it is sent as the page size in asyncData.
		mPerpage = 10;
		super.ensureUi();
		moreClickListener = new ReleaseGoingWaitdoMoreClick(this);
	}
	@Override
	public MSListViewItem matchListItem(Object object, int index) {
		MSListViewItem listItem;
		if (object instanceof RequireListResponse) {
			RequireListResponse reqList = (RequireListResponse) object;
			listItem = new MSListViewItem(index, mActivity,
					R.layout.item_release_waitdo, itemClickListener);
			// 点击
			MSListViewParam param = new MSListViewParam(R.id.item_view,
							"", true);
			
			// The handler is built with this row's reqList, so a tap on item_view acts on that
			// record.
			param.setOnClickListener(new ReleaseGoingWaitdoItemClick(this,reqList));
			listItem.add(param);
			// 参与者
			listItem.add(new MSListViewParam(R.id.nick_name,
					"参与者: " + reqList.user.nice_name, true));
			//校园认证
			MSListViewParam param5 = null;
			// The tourist tag's flag is true only when user.type is 1.
			if (reqList.user.type == 1) {
				param5 = new MSListViewParam(R.id.tourist,
						Integer.valueOf(R.drawable.tag_tourist), Boolean.valueOf(true));
			} else {
				param5 = new MSListViewParam(R.id.tourist,
						Integer.valueOf(R.drawable.tag_tourist), Boolean.valueOf(false));
			}
			// 个人头像
			MSListViewParam param6 = new MSListViewParam(R.id.avatar,
							R.drawable.default_270, true);
			// default_270 is shown until the asynchronous load, which uses user.avatar set as the
			// item tag.
			param6.setImgAsync(true, mContext); // 设置该图片为异步加载
			param6.setItemTag(reqList.user.avatar);
			//认证状态
			MSListViewParam param7 = null;
			// user.type 1 yields a null verify param with a false flag. Otherwise sex 1 uses the
			// men icon and any other sex the lady icon; type 3 with sex 2 gives the lady icon.
			if(reqList.user.type == 1){param7 = new MSListViewParam(R.id.verify, null, Boolean.valueOf(false));}
			else if(reqList.user.sex == 1){
				param7 = new MSListViewParam(R.id.verify, Integer.valueOf(R.drawable.icon_mini_men), Boolean.valueOf(true));
			}
			else {param7 = new MSListViewParam(R.id.verify, Integer.valueOf(R.drawable.icon_mini_laday), Boolean.valueOf(true));}
			// 查看入口
			MSListViewParam remindViewParam = new MSListViewParam(R.id.remind_view, "", false);
			// 通告标题
			MSListViewParam titleParam = new MSListViewParam(R.id.title, reqList.title, true);
			// 互赠标签
			MSListViewParam param12 = null;
			MSListViewParam param9 = null;
			MSListViewParam param10 = null;
			MSListViewParam param11 = null;

			// Independent type checks set the icon and time text: 1 shows an expiry from time, 2 a
			// release time from createtime, and 3 an expiry from endtime.
			if(reqList.type == 1){
				param12 = new MSListViewParam(R.id.type, R.drawable.icon_tag_list,true);
				param9 = new MSListViewParam(R.id.remind, "",false);
				param10 = new MSListViewParam(R.id.time,"到期时间: "+Validate.timeToString(String.valueOf(reqList.time)),true);
			} 
			if(reqList.type == 2){
				param12 = new MSListViewParam(R.id.type, R.drawable.icon_tag_move,true);
				param9 = new MSListViewParam(R.id.remind, "",false);
				param10 = new MSListViewParam(R.id.time, "发布时间: "+Validate.timeToString(String.valueOf(reqList.createtime)),true);
			} 
			if(reqList.type == 3){
				param12 = new MSListViewParam(R.id.type, R.drawable.icon_tag_act,true);
				param10 = new MSListViewParam(R.id.time, "到期时间: "+Validate.timeToString(String.valueOf(reqList.endtime)),true);
				param9 = new MSListViewParam(R.id.remind, "",false);
				// Only type 3 sets the count, as verify_number plus "人"; 4 gives "4人". Types 1 and
				// 2 keep param11 null.
				param11 = new MSListViewParam(R.id.number,reqList.verify_number+"人",true);
			}
			// Adding waits until every branch has run, and follows the order of these lines.
			listItem.add(param12);
			listItem.add(remindViewParam);
			listItem.add(titleParam);
			listItem.add(param9);
			listItem.add(param7);
			listItem.add(param10);
			listItem.add(param11);
			listItem.add(param6);
			listItem.add(param5);
		} else {
			// The first footer built shows "see more…"; the increment makes every later one show
			// "already at the bottom…".
			if (moreShownCount == 1) {
				listItem = new MSListViewItem(index, mActivity,
						R.layout.item_loadingmore, moreClickListener);
				listItem.add(new MSListViewParam(R.id.more_textview, "查看更多…",
						true));
				moreShownCount++;
			} else {
				listItem = new MSListViewItem(index, mActivity,
						R.layout.item_loadingmore, moreClickListener);
				listItem.add(new MSListViewParam(R.id.more_textview, "已经拉到底了…",
						true));
			}
		}
		return listItem;
	}
	
	/**
	 * 提示消息
	 * @param message
	 */
	public void showMessage(String message){
		// Uses NotificationsUtil to toast the message with this view's mContext.
		NotificationsUtil.ToastMessage(mContext, message);
	}

	@Override
	public void asyncData() {
		showProgress();
		// actionType 1 or 2 resets to page 1, and 3 moves to the next page; from page 4, action 3
		// requests page 5. Other values repeat the current page.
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
		// A new Api per request shares the callback, which receives the response.
		Api api = new Api(callBack, app);
		api.get_wait_handle(pageNo, mPerpage);
	}

}
