package com.selmerix.huying.list;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.SystemResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.type.friendListView;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import unnamed.MsgListCallBack;
import unnamed.ConversationClickListener;
import unnamed.ConversationLongClickListener;
import unnamed.UserInfoCallBack;
import unnamed.UserInfoChatCallBack;
import unnamed.MsgFriendListCallBack;
import unnamed.SystemResponseCallBack;
import unnamed.MsgEmptyClickListener;
import unnamed.MsgLoadMoreClickListener;
import unnamed.MsgSystemListClickListener;
import unnamed.MsgFriendPushClickListener;
import unnamed.FriendListLateTimeComparator;

public class TabMsgListView extends MSListView {
	PullToRefreshListView listView;
	private MainApplication app; // global var
	private View.OnClickListener conversationClickListener; // 对话的
	private View.OnClickListener friendClickListener; // 系统消息
	private View.OnClickListener systemClickListener;
	private View.OnClickListener businessClickListener; // 事件动态
	private UserInfo userInfo; // 用户信息
	private SystemResponse businessResponse; // 事件动态
	private SystemResponse systemResponse; // 系统消息

	private String userId; // 用户id
	private String userToken; // 用户token
	ArrayList<Integer> positions = new ArrayList<Integer>();
	private final String tag = "TabMsgListView";
	private int page = 1;
	public Set<String> conversationIds; // 对话id
	public SharedPreferences prefs;

	// 回调
	CallBack conversationCallBack = new MsgListCallBack(this);
	CallBack systemCallBack = new UserInfoCallBack(this);
	CallBack businessCallBack = new UserInfoChatCallBack(this);
	public CallBack feedbackCallBack = new MsgFriendListCallBack(this);
	public CallBack newsCallBack = new SystemResponseCallBack(this);

	public TabMsgListView(PullToRefreshListView view, Activity act) {
		super(view, act);
		listView = view;
		app = ((FLActivity) act).mApp;
		initListViewStart();
	}

	public static void setBusinessResponse(TabMsgListView tabMsgListView,
			SystemResponse systemResponse) {
		tabMsgListView.businessResponse = systemResponse;

	}

	public static void setSystemResponse(TabMsgListView tabMsgListView,
			SystemResponse systemResponse) {

		tabMsgListView.systemResponse = systemResponse;
	}

	public static void setUserInfo(TabMsgListView tabMsgListView,
			UserInfo userInfo) {
		tabMsgListView.userInfo = userInfo;

	}

	public static UserInfo getUserInfo(TabMsgListView tabMsgListView) {
		return tabMsgListView.userInfo;
	}

	public static String getUserId(TabMsgListView tabMsgListView) {
		return tabMsgListView.userId;
	}

	public static String getUserToken(TabMsgListView tabMsgListView) {
		return tabMsgListView.userToken;
	}

	public static MainApplication getApp(TabMsgListView tabMsgListView) {
		return tabMsgListView.app;
	}

	public void refresh() {
		refreshListViewStart();
	}

	// 确定UI
	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		conversationClickListener = new MsgEmptyClickListener(this);
		systemClickListener = new MsgLoadMoreClickListener(this);
		friendClickListener = new MsgSystemListClickListener(this);
		businessClickListener = new MsgFriendPushClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int acty) {
		MSListViewItem lvItem = null;
		if ("friend".equals(obj)) { // 系统消息
			lvItem = new MSListViewItem(acty, mActivity,
					R.layout.msg_list_item_layout, friendClickListener);

			MSListViewParam imgAvatar = new MSListViewParam(R.id.msg_icon,
					R.drawable.avatar_mini_gagetplast, true); // 头像
			imgAvatar.setImgAsync(true, mContext);
			imgAvatar.setItemTag("");
			lvItem.add(imgAvatar);

			MSListViewParam unTextMsg = new MSListViewParam(R.id.logo,
					R.drawable.more_bg, false); // 类别图标
			unTextMsg.setImgAsync(true, mContext);
			unTextMsg.setItemTag("");
			lvItem.add(unTextMsg);

			MSListViewParam newgPic = new MSListViewParam(R.id.new_logo,
					R.drawable.more_bg, false); // 未读回复
			newgPic.setImgAsync(true, mContext);
			newgPic.setItemTag("");
			lvItem.add(newgPic);

			MSListViewParam newsLable = new MSListViewParam(
					R.id.unread_msg, "", false); // 隐藏未读数量
			lvItem.add(newsLable);

			MSListViewParam lableItem = new MSListViewParam(
					R.id.conversation_interest, "系统消息", true); // 系统消息
			lvItem.add(lableItem);

			if (systemResponse != null) {
				MSListViewParam newlabel = new MSListViewParam(
						R.id.conversation_lately, systemResponse.title, true);// 显示最后一条系统消息的标题
				lvItem.add(newlabel);

				MSListViewParam newsTime = new MSListViewParam(
						R.id.conversation_time, Validate
								.timeToString5(systemResponse.create_time),
						true);// 显示最后一条系统消息的发布时间
				lvItem.add(newsTime);

			}

		} else if ("business".equals(obj)) {
			lvItem = new MSListViewItem(acty, mActivity,
					R.layout.msg_list_item_layout, businessClickListener);

			MSListViewParam imgAvatar = new MSListViewParam(R.id.msg_icon,
					R.drawable.more_bg, true); // 头像
			imgAvatar.setImgAsync(true, mContext);
			imgAvatar.setItemTag("");
			lvItem.add(imgAvatar);

			lvItem.add(new MSListViewParam(R.id.unread_msg, "", false)); // 消息个数
			MSListViewParam unTextMsg = new MSListViewParam(R.id.logo,
					R.drawable.map_pin, false); // 信件
			unTextMsg.setImgAsync(true, mContext);
			unTextMsg.setItemTag("");
			lvItem.add(unTextMsg);

			// 判断是否有新消息
			prefs = mActivity.getSharedPreferences("user", // 存储私有类的常量名
					Context.MODE_PRIVATE);

			int newState = prefs.getInt("new", -1); // 是否有新消息

			if (newState != 1) {
				MSListViewParam newgPic = new MSListViewParam(
						R.id.new_logo, R.drawable.more_bg, false);
				newgPic.setImgAsync(true, mContext);
				newgPic.setItemTag("");
				lvItem.add(newgPic); // 无红点
			} else {

				MSListViewParam newgPic = new MSListViewParam(
						R.id.new_logo, R.drawable.map_pin, true);
				newgPic.setImgAsync(true, mContext);
				newgPic.setItemTag("");
				lvItem.add(newgPic); // 有新消息红点

			}

			int type1 = prefs.getInt("type", 0);
			if (type1 == 1) {

				MSListViewParam lableItem = new MSListViewParam(
						R.id.conversation_interest, "商家动态", true);
				lvItem.add(lableItem);
			} else {
				MSListViewParam lableItem = new MSListViewParam(
						R.id.conversation_interest, "事件动态", true);
				lvItem.add(lableItem);
			}
			

			MSListViewParam newlabel = new MSListViewParam(
					R.id.conversation_lately, "查看事件动态", true);// 事件动态的标题
			lvItem.add(newlabel);

			if (businessResponse != null) {
				MSListViewParam newsTime = new MSListViewParam(
						R.id.conversation_time, Validate
								.timeToString5(businessResponse.create_time),
						true);// 事件动态的创建时间
				lvItem.add(newsTime);
			}

		} else if (obj instanceof friendListView) {

			friendListView item = (friendListView) obj;
			MSListViewParam hiduRed;
			lvItem = new MSListViewItem(acty, mActivity,
					R.layout.msg_list_item_layout, conversationClickListener);
			EMConversation conversation = EMChatManager.getInstance()
					.getConversation(item.chat_id);
			if (!conversation.isGroup()) {

				MSListViewParam imgAvatar = new MSListViewParam(R.id.msg_icon,
						R.drawable.avatar_mini_default, true); // 头像
				imgAvatar.setImgAsync(true, mContext);
				imgAvatar.setItemTag(item.avatar);
				lvItem.add(imgAvatar);

				// 聊天好友列表
				lvItem.add(new MSListViewParam(R.id.conversation_interest,
						item.nice_name, true)); // 好友昵称
				// 如果未读的消息个数大于0 那么就显示数量
				if (conversation.getUnreadMsgCount() > 0) {

					if (conversation.getUnreadMsgCount() > 99) {
						lvItem.add(new MSListViewParam(R.id.unread_msg, "99+",
								true));// 大于99显示99+
					} else {
						lvItem.add(new MSListViewParam(R.id.unread_msg,
								conversation.getUnreadMsgCount(), true));
					}
				} else {
					lvItem.add(new MSListViewParam(R.id.unread_msg, "", false));
				}
				if ("".equals(item.title)) {
					lvItem.add(new MSListViewParam(R.id.conversation_lately,
							guoHtml(item.getChat()), true)); // 最后一条消息
				} else {
					lvItem.add(new MSListViewParam(R.id.conversation_lately,
							"事件对话：" + guoHtml(item.getChat()), true)); // 最后一条消息
				}

			} else {

				// 如果未读的消息个数大于0 那么就显示数量
				if (conversation.getUnreadMsgCount() > 0) {
					if (conversation.getUnreadMsgCount() > 99) {
						lvItem.add(new MSListViewParam(R.id.unread_msg, "99+",
								true));// 大于99显示99+
					} else {
						lvItem.add(new MSListViewParam(R.id.unread_msg,
								conversation.getUnreadMsgCount(), true));
					}
				} else {
					lvItem.add(new MSListViewParam(R.id.unread_msg, "", false)); // 未读数量消息
				}
				MSListViewParam groupImg = new MSListViewParam(R.id.msg_icon,
						R.drawable.msg_group, true); // 群的logo
				lvItem.add(groupImg);

				lvItem.add(new MSListViewParam(R.id.conversation_interest,
						item.nice_name, true)); // 讨论组
				if ("".equals(item.title)) {
					lvItem.add(new MSListViewParam(R.id.conversation_lately,
							guoHtml(item.getChat()), true)); // 最后一条消息
				} else {

					lvItem.add(new MSListViewParam(R.id.conversation_lately,
							"讨论组对话：" + guoHtml(item.getChat()), true)); // 最后一条消息
				}
			}
			MSListViewParam newgPic = null;
			if ("".equals(item.title)) {
				System.out.println("普通消息" + item.stype);
				newgPic = new MSListViewParam(R.id.logo, R.drawable.more_bg,
						false);
			} else { // 事件消息

				System.out.println("事件消息" + item.stype);
				if ("1".equals(item.stype)) {
					newgPic = new MSListViewParam(R.id.logo,
							R.drawable.map_red, true);
				}
				if ("2".equals(item.stype)) {
					newgPic = new MSListViewParam(R.id.logo,
							R.drawable.map_green, true);
				}
				if ("3".equals(item.stype)) {
					newgPic = new MSListViewParam(R.id.logo,
							R.drawable.map_blue, true);
				}

			}

			newgPic.setImgAsync(true, mContext);
			newgPic.setItemTag("");
			lvItem.add(newgPic); // 显示消息类别

			MSListViewParam eliminateInfao = new MSListViewParam(
					R.id.new_logo, R.drawable.more_bg, false);
			eliminateInfao.setImgAsync(true, mContext);
			eliminateInfao.setItemTag("");
			lvItem.add(eliminateInfao);

			MSListViewParam newsTime = new MSListViewParam(
					R.id.conversation_time, item.getLatetime(), true);// 最近消息时间
			lvItem.add(newsTime);

			hiduRed = new MSListViewParam(R.id.del, "", true); // 删除消息
			hiduRed.setOnclickLinstener(new ConversationClickListener(this,
					item));
			hiduRed.setOnLongClickListener(new ConversationLongClickListener(
					this, item));

			lvItem.add(hiduRed);
		}

		return lvItem;
	}
	
	//异步的处理数据
	@Override
	public void asyncData() {
		showProgress();
		switch (actionType) {
		case 1: // 初始化
			page = 1;
			break;
		case 2: // 刷新
			page = 1;
			break;
		case 3: // 下一页
			page++;
			break;
		}

		showProgress();
		new Api(conversationCallBack, app).newMessage();

	}

	public static void fillListData(TabMsgListView frag, ArrayList dataList) {
		ArrayList couroseList = dataList;

		if (couroseList == null) {
			couroseList = new ArrayList();
		}

		ArrayList temList = new ArrayList();

		switch (frag.actionType) {
		case 1: // 初始化
			frag.mLVIsList.clear();
			frag.mDataList.clear();
			frag.mDataList.add("friend"); // 系统消息
			frag.mDataList.add("business"); // 事件动态

			for (int i = 0; i < couroseList.size(); i++) {
				EMConversation conversation = EMChatManager.getInstance()
						.getConversation(
								((friendListView) couroseList.get(i)).id + "");// 获取会话，传入对方username或群聊的id
				// 过滤掉聊天没记录的会话
				if (conversation.getMsgCount() > 0) {// 有聊天记录

					// 最后一条消息
					EMMessage lastMessage = conversation.getLastMessage(); // 获取这个会话的最后一条消息

					String lastMsg = lastMessage.getBody().toString();// 获取消息

					String title="";
					try {
						title =lastMessage.getStringAttribute("title");
					} catch (EaseMobException e) {
						e.printStackTrace();
					} 
					String stype ="";
					try {
						stype=lastMessage.getStringAttribute("stype");
					} catch (EaseMobException e) {
						e.printStackTrace();
					}
					String feedback="";
					try {
						feedback=lastMessage.getStringAttribute("feedback");
					} catch (EaseMobException e) {
						e.printStackTrace();
					}
					long latetime = lastMessage.getMsgTime(); // 获取消息发送或接收的时间
					System.out.println(i + "^^");
							
					String chat_id = ((friendListView) couroseList.get(i)).id+"";
					String avatar = ((friendListView) couroseList.get(i)).avatar;
					String nice_name = ((friendListView) couroseList.get(i)).nice_name;
					String type = ((friendListView) couroseList.get(i)).type;
					temList.add(new friendListView(chat_id,lastMsg,latetime, avatar,
							nice_name, title, stype,type,feedback));

				}
			}

			// 调用工具类进行排序以后的结果
			Collections.sort(temList, new FriendListLateTimeComparator(frag));
			for (int i = 0; i < temList.size(); i++) {
				frag.mDataList.add(temList.get(i));
			}

			frag.initListViewFinish();

			break;
		case 2: // 刷新
			frag.mLVIsList.clear();
			frag.mDataList.clear();
			frag.mDataList.add("friend"); // 系统消息
			frag.mDataList.add("business"); // 事件动态

			int j = 0;
			for (String conversationId : frag.conversationIds) { // 新数据对话列表
				EMConversation conversation = EMChatManager.getInstance()
						.getConversation(conversationId);

				// 过滤掉聊天记录为空的会话
				if (conversation.getMsgCount() > 0) {

					// 消息列表显示最后一条消息
					EMMessage lastMessage = conversation.getLastMessage();

					// 消息为字符显示
					String lastMsg = lastMessage.getBody().toString();// 获取消息
					long latetime = lastMessage.getMsgTime(); // 获取最后一条消息的时间

					String avatar = ((friendListView) couroseList.get(j)).avatar;
					String nice_name = ((friendListView) couroseList.get(j)).nice_name;
					
					String title="";
					try {
						title=lastMessage.getStringAttribute("title");
					} catch (EaseMobException e) {
						e.printStackTrace();
					}
					String stype ="";
					try {
						stype = lastMessage.getStringAttribute("stype");
					} catch (EaseMobException e) {
						e.printStackTrace();
					}
					String feedback="";
					try {
						feedback = lastMessage.getStringAttribute("feedback");
					} catch (EaseMobException e) {
						e.printStackTrace();
					}

					String type = ((friendListView) couroseList.get(j)).type;
					j++;

					temList.add(new friendListView(conversationId, lastMsg,
							latetime, avatar, nice_name, title, stype,type,feedback));

				}
			}

			// 调用工具类进行排序以后的结果
			Collections.sort(temList, new FriendListLateTimeComparator(frag));
			for (int i = 0; i < temList.size(); i++) {
				System.out.println(((friendListView) temList.get(i)).id);
				frag.mDataList.add(temList.get(i));
			}

			frag.refreshListViewFinish();
			break;
		case 3: // 下一页
			for (int i = 0; i < temList.size(); i++) {
				final int flag = frag.mDataList.size();
				frag.mDataList.add(flag, temList.get(i));
			}

			frag.getmoreListViewFinish();// 没有更多列表加载完成
			break;
		default:
			break;
		}
		frag.actionType = 0;
	}

	// Html过滤函数
	public static String guoHtml(String conversation_lately) {
		String patternStr = "<[.[^<]]*>";
		String replaceStr = "";
		if (conversation_lately != null && !conversation_lately.equals("")) {
			conversation_lately = conversation_lately.replaceAll(patternStr,
					replaceStr);
		}

		return conversation_lately;
	}
}
