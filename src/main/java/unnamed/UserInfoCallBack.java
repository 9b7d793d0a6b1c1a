/*
 * Handles the profile of the user behind a tapped conversation. Style 1 opens a one-to-one chat.
 * Any other style offers to open that user's profile, and cancelling deletes the conversation
 * instead.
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

public final class UserInfoCallBack extends CallBack {

	final TabMsgListView msgView;

	public UserInfoCallBack(final TabMsgListView msgView){
		super();
		this.msgView = msgView;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			// The info is stored on the view before its style is read; the chat intent sends the
			// view's user id as userId and its user token as name.
			TabMsgListView.setUserInfo(msgView, gson.fromJson(response, UserInfo.class));
			if (TabMsgListView.getUserInfo(msgView).style==1) {
				Intent intent = new Intent();

				intent.putExtra("userId", TabMsgListView.getUserId(msgView));
				intent.putExtra("name", TabMsgListView.getUserToken(msgView));
				intent.putExtra("type", 5);
				intent.setClass(msgView.mActivity, ChatActivity.class);
				msgView.mActivity.startActivity(intent);
			} else{

				new AlertDialog.Builder(msgView.mActivity).setTitle(" 还不是好友").setMessage("是否转至好友添加界面？")
				.setPositiveButton("确定", new OpenUserViewDialogListener(this)).setNegativeButton("取消", new DeleteConversationDialogListener(this)).create().show();
			}
		} catch (JsonSyntaxException e) {
			// A malformed response is only logged, so neither a chat nor a dialog appears.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
	}
}
