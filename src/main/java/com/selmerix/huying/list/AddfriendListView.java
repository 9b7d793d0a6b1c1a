/*
 * Pull-to-refresh list of incoming friend requests, loaded ten per page. asyncData picks the page
 * from the base class's actionType and asks the Api for friendLists, and friendListCallBack
 * handles the reply. matchListItem turns each friendList record into a row with an avatar, a name,
 * an optional message, and add and ignore buttons, each bound to a listener that holds the row's
 * item. sendTexteasy sends a chat text to a user and then removes it from local history. Static
 * accessors let the helper listeners and callbacks reach the app, the stored response and the
 * current user id.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Type;
import com.easemob.chat.TextMessageBody;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.type.friendList;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.FriendAcceptCallBack;
import unnamed.FriendVerifyCallBack;
import unnamed.FriendListCallBack;
import unnamed.AddfriendEmptyClickListener;
import unnamed.AddfriendLoadMoreClickListener;
import unnamed.FriendItemClickListener;
import unnamed.FriendAcceptClickListener;
import unnamed.FriendDenyClickListener;

/**
 * 请求申请列表
 */
public class AddfriendListView extends MSListView {

	private final String tag = "RequireApplyListView";
	private MainApplication app;
	SharedPreferences sharedPrefs;

	private int page = 1;
	private View.OnClickListener rowClickListener;
	private View.OnClickListener headerClickListener;
	public CallBack loadCallBack = new FriendAcceptCallBack(this);
	public CallBack actionCallBack = new FriendVerifyCallBack(this);
	CallBack friendListCallBack = new FriendListCallBack(this);

	/**
	 * Response kept on the list between calls. Inside this class it is set and read only through
	 * the static accessors.
	 */
	private ResetpwdResponse applyResponse;

	private String currentUserId;

	public AddfriendListView(PullToRefreshListView ListView, Activity activity) {
		super(ListView, activity);
		// The activity must be an FLActivity, or this cast throws ClassCastException.
		app = ((FLActivity) activity).mApp;
		this.initListViewStart();
	}

	public static MainApplication getApp(AddfriendListView luntan) {
		return luntan.app;
	}

	public static ResetpwdResponse getApplyResponse(AddfriendListView luntan) {
		return luntan.applyResponse;
	}

	public static void setApplyResponse(AddfriendListView luntan,
			ResetpwdResponse response) {
		luntan.applyResponse = response;
	}

	public static void setCurrentUserId(AddfriendListView loadMoreListener,
			String userId) {
		loadMoreListener.currentUserId = userId;
	}

	public static String getCurrentUserId(AddfriendListView loadMoreListener) {
		return loadMoreListener.currentUserId;
	}

	public void refresh() {
		this.refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// The page size is set before the base setup runs. asyncData passes it to the Api as the
		// page length.
		this.mPerpage = 10;
		super.ensureUi();
		rowClickListener = new AddfriendEmptyClickListener(this);
		headerClickListener = new AddfriendLoadMoreClickListener(this);

	}

	@Override
	public MSListViewItem matchListItem(Object itemObj, int position) {
		// Objects that are not friendList get no row, and null is returned for them.
		if (itemObj instanceof friendList) {
			friendList item = (friendList) itemObj;
			MSListViewItem listItem = new MSListViewItem(position, mActivity,
					R.layout.addfriendlistviewitem, rowClickListener);

			MSListViewParam param = new MSListViewParam(
					R.id.service_evaluate_user_avatar,
					R.drawable.common_defult_user_icon, true);

			param.setImgAsync(true, mContext);
			// The avatar URL is stored as the item tag, and setImgAsync marks the image for
			// asynchronous loading, with the default user icon given as the placeholder.
			param.setItemTag(item.user.avatar);
			listItem.add(param);
			// The name cell is given empty text, and the nice name is written to VT_title further
			// down. Taps on this cell go to FriendItemClickListener for this item.
			MSListViewParam paramlistviewnomore = new MSListViewParam(
					R.id.addfriendlistviewitem_user_name, "", true);
			paramlistviewnomore
					.setOnclickLinstener(new FriendItemClickListener(this, item));
			listItem.add(paramlistviewnomore);

			MSListViewParam paramreview = new MSListViewParam(
					R.id.addfriendlistviewitem_review, "添加", true);
			paramreview
					.setOnclickLinstener(new FriendAcceptClickListener(this,
							item));
			listItem.add(paramreview);
			// The message icon is shown only when the request carries text; null or "" hides it.
			// Calling equals on the literal means a null content cannot throw before the null
			// check runs.
			if ("".equals(item.content) || item.content == null) {
				listItem.add(new MSListViewParam(R.id.addfriendlistviewitemimg,
						"", false));
			} else {
				listItem.add(new MSListViewParam(R.id.addfriendlistviewitemimg,
						"", true));
			}
			listItem.add(new MSListViewParam(R.id.addfriendlistviewitemext,
					item.content, true));
			MSListViewParam params = new MSListViewParam(
					R.id.addfriendlistviewitemcanclebtn, "忽略", true);
			params.setOnclickLinstener(new FriendDenyClickListener(this, item));
			listItem.add(params);
			listItem.add(new MSListViewParam(R.id.VT_title, item.user.nice_name,
					true));
			return listItem;
		} else {
			return null;
		}
	}

	@Override
	public void asyncData() {

		this.showProgress();

		// 1、2 从第一页加载，3 加载下一页
		switch (this.actionType) {
		// Action types 1 and 2 restart at page 1, and 3 moves forward one page. After a refresh
		// and two load-more calls, page is 3. Any other value leaves page unchanged.
		case 1:
			page = 1;
			break;
		case 2:
			page = 1;
			break;
		case 3:
			page += 1;
			break;
		}
		Api api = new Api(friendListCallBack, app);
		api.friendLists(page, this.mPerpage);
	}

	/**
	 * 申请添加好友
	 * 
	 * @param message
	 *            申请的具体内容
	 * @param name
	 *            好友的用户名
	 */

	public void sendTexteasy(String message, String name) {
		// The sender's id and type are read from the "user" preferences and attached as message
		// attributes. Each is -1 when not stored.
		sharedPrefs = mActivity.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		EMMessage textmessage = EMMessage.createSendMessage(Type.TXT);
		TextMessageBody txtbody = new TextMessageBody(message);
		textmessage.addBody(txtbody);
		textmessage.setReceipt(name);
		textmessage.setAttribute("userid", sharedPrefs.getInt("my_id", -1));
		textmessage.setAttribute("type", sharedPrefs.getInt("type", -1));
		// 发送消息
		try {
			// A failed send is only printed, and the method still goes on to the conversation
			// cleanup below.
			EMChatManager.getInstance().sendMessage(textmessage);

		} catch (Exception e) {
			e.printStackTrace();
		}
		EMConversation conversation = EMChatManager.getInstance()
				.getConversation(name);
		// Removes the just-sent message from local history. If it is the only message, the whole
		// conversation is deleted; if there are more, only that message is removed by its id. With
		// zero messages nothing is removed.
		int msgCount = conversation.getMsgCount();
		if (msgCount == 1)
			EMChatManager.getInstance().deleteConversation(name); // 删除掉当前和该好友的会话
		else if (msgCount > 1)
			conversation.removeMessage(textmessage.getMsgId());// 删除掉刚发送的这条消息
	}

	public void showMessage(String message) {
		NotificationsUtil.ToastMessage(this.mContext, message);
	}
}
