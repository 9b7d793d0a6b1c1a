/*
 * On a long press of a conversation row, asks whether to delete it. Confirming deletes that row's
 * conversation and refreshes the list, and cancelling does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnLongClickListener;

import com.selmerix.huying.list.TabMsgListView;
import com.selmerix.huying.type.friendListView;

public final class ConversationLongClickListener implements OnLongClickListener{

	final TabMsgListView msgView;
	private final friendListView friend;

	public ConversationLongClickListener(final TabMsgListView msgView
			,final friendListView friend){
		this.msgView = msgView;
		this.friend = friend;
	}

	@Override
	public final boolean onLongClick(View v) {
		new AlertDialog.Builder(msgView.mActivity).setTitle("删除").setMessage("是否删除此消息")
		.setPositiveButton("确定", new DeleteConversationListener(this, friend)).setNegativeButton("取消", new CancelDialogListener(this)).create().show();
		// Returning true consumes the long press, so the view does not also deliver an ordinary
		// click for it.
		return true;
	}
}
