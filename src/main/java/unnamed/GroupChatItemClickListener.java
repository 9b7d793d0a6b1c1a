/* The app's own class, missing from the first commit: the row tap of MultiplayerListActivity. */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.msg.MultiplayerListActivity;

public final class GroupChatItemClickListener implements AdapterView.OnItemClickListener {
	final MultiplayerListActivity activity;

	public GroupChatItemClickListener(MultiplayerListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Opens the group chat of the row.
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this.activity, ChatActivity.class);
		intent.putExtra("chatType", ChatActivity.CHATTYPE_GROUP);
		intent.putExtra("groupId", MultiplayerListActivity.getGroups(this.activity).get(position).getGroupId());
		intent.putExtra("type", 5);
		this.activity.startActivity(intent);
	}
}
