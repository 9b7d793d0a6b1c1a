/*
 * Same flow as UserInfoCallBack, but chat is gated on style 5. That style opens a one-to-one chat;
 * any other shows a one-button dialog whose confirm deletes the conversation and refreshes.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.TabMsgListView;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.type.UserInfo;
import com.mslibs.api.CallBack;

public final class UserInfoChatCallBack extends CallBack {

	final TabMsgListView msgView;

	public UserInfoChatCallBack(final TabMsgListView msgView){
		super();
		this.msgView = msgView;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			TabMsgListView.setUserInfo(msgView, gson.fromJson(response, UserInfo.class));
			// Unlike UserInfoCallBack, style 1 does not open the chat here; the user id and user
			// token go out as userId and name.
			if (TabMsgListView.getUserInfo(msgView).style==5) {
				Intent intent = new Intent();

				intent.putExtra("userId", TabMsgListView.getUserId(msgView));
				intent.putExtra("name", TabMsgListView.getUserToken(msgView));
				intent.putExtra("type", 5);
				intent.setClass(msgView.mActivity, ChatActivity.class);
				msgView.mActivity.startActivity(intent);
			} else{

				new AlertDialog.Builder(msgView.mActivity).setTitle(" 对方已取消关注").setMessage("没有对你关注的个人不能发起聊天！")
				.setPositiveButton("确定", new UnfollowDialogListener(this)).create().show();
			}
		} catch (JsonSyntaxException e) {
			// A malformed response is only logged, and the screen is left as it was.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
	}
}
