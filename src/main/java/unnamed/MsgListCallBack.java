/*
 * Builds the message tab. It stores the parsed system response and collects the local chat
 * conversations that hold messages. It then requests profile info for those ids, or fills the list
 * with null when there are none. A request for new system messages is sent as well.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.list.TabMsgListView;
import com.selmerix.huying.type.SystemResponse;
import com.selmerix.huying.type.friendListView;
import com.mslibs.api.CallBack;

import java.util.ArrayList;
import java.util.Hashtable;

public final class MsgListCallBack extends CallBack {

	final TabMsgListView msgView;

	public MsgListCallBack(final TabMsgListView msgView){
		super();
		this.msgView = msgView;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			TabMsgListView.setBusinessResponse(msgView, gson.fromJson(response, SystemResponse.class));
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		//获取此用户id的所有聊天记录
		Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
		// conversationIds keeps every local conversation id, including empty ones, but only ids
		// with at least one message are sent.
		msgView.conversationIds = conversations.keySet();
		ArrayList<String> ids = new ArrayList<String>();
		for (String id : msgView.conversationIds) {
			EMConversation conversation = conversations.get(id);
			if (conversation.getMsgCount()!=0) {
				ids.add(id);
			}
		}

		if (ids.size() > 0) {
			new Api(msgView.feedbackCallBack, TabMsgListView.getApp(msgView)).myFriendListsinfo(ids);
		} else{
			TabMsgListView.fillListData(msgView, (ArrayList<friendListView>)null);
		}

		new Api(msgView.newsCallBack, TabMsgListView.getApp(msgView)).newSystem();

		// The progress indicator is hidden once the requests are issued, and it is also hidden on
		// failure.
		msgView.dismissProgress();
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		msgView.dismissProgress();
	}
}
