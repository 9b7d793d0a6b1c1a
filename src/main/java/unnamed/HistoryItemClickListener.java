/*
 * Opens a chat for the tapped history item. If the item is the current user's own entry, it shows
 * a toast instead. Group entries open ChatActivity with chatType 2 and groupId, and any other
 * contact opens it with userId.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.easemob.chat.EMContact;
import com.easemob.chat.EMGroup;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.msg.ChatHistoryFragment;

/**
 * 聊天记录中每个item的点击事件
 * 
 */
public final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	final ChatHistoryFragment fragment;
	public HistoryItemClickListener(ChatHistoryFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		EMContact user = ChatHistoryFragment.getAdapter(fragment).getItem(position);
		// 判断是否是自己
		if (ChatHistoryFragment.getAdapter(fragment).getItem(position).getUsername().equals(MainApplication.getInstance().getUserName())) {
			Toast.makeText(fragment.getActivity(), "不能和自己聊天", 0).show();
		} else {
			// Start chatting with normal user
			Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
			// Group entries are picked out by their type; every other contact opens a one-to-one
			// chat.
			if (user instanceof EMGroup) {
				// it is group chat
				intent.putExtra("chatType", 2);
				intent.putExtra("groupId", ((EMGroup) user).getGroupId());
			} else {
				// it is single chat
				intent.putExtra("userId", user.getUsername());
			}
			fragment.startActivity(intent);
		}
	}
}
