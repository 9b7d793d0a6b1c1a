/* The app's own class, missing from the first commit: written from its callers (unnamed.FinishClickListener22, FinishClickListener3). */
package com.selmerix.huying.msg;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.selmerix.huying.R;
import com.selmerix.huying.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.FinishClickListener22;
import unnamed.FinishClickListener3;
import unnamed.GroupChatItemClickListener;

/**
 * 讨论组: the group chats of the user (the groups of its events), each with its unread count; a tap
 * opens the chat. The back and the done button of the title bar close it.
 */
public class MultiplayerListActivity extends FLActivity {
	private ImageButton backButton;
	private Button finishButton;
	private ListView listView;
	/**
	 * Rebuilt on each onResume; row i of the list view shows groups.get(i), since the rows are
	 * built in this list's order.
	 */
	private List<EMGroup> groups = new ArrayList<EMGroup>();

	/**
	 * Lets the listener classes of another package reach the list, so that a tapped row's position
	 * can index it.
	 */
	public static List<EMGroup> getGroups(MultiplayerListActivity activity) {
		return activity.groups;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_multiplayer_list);
		// Views are found before bindListener attaches listeners to them; in the other order the
		// buttons and the list would still be null.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_btn);
		finishButton = (Button) findViewById(R.id.btn_submit);
		listView = (ListView) findViewById(R.id.list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new FinishClickListener22(this));
		finishButton.setOnClickListener(new FinishClickListener3(this));
		listView.setOnItemClickListener(new GroupChatItemClickListener(this));
	}

	@Override
	public void ensureUi() {
	}

	@Override
	protected void onResume() {
		// Rebuilding here rather than in onCreate refreshes the unread counts each time the user
		// comes back from a chat.
		super.onResume();
		// 已知的群，和有聊天记录的群
		groups = EMGroupManager.getInstance().getAllGroups();
		// Iterates a new list made from the conversation values rather than the map's own view.
		for (EMConversation conversation : new ArrayList<EMConversation>(EMChatManager.getInstance().getAllConversations().values())) {
			// Conversations that are not group chats give null and are skipped.
			EMGroup group = conversation.isGroup() ? EMGroupManager.getInstance().getGroup(EMConversation.a(conversation)) : null;
			// Skips a group already in the list, so a known group that also has chat history gets
			// a single row.
			if (group != null && !groups.contains(group)) {
				groups.add(group);
			}
		}
		List<String> rows = new ArrayList<String>();
		for (EMGroup group : groups) {
			EMConversation conversation = EMChatManager.getInstance().getConversation(group.getGroupId());
			int unread = conversation.getUnreadMsgCount();
			// With id 123 and 2 unread this gives 讨论组 123（2条未读）; with none unread it is just 讨论组
			// 123.
			rows.add("讨论组 " + group.getGroupId() + (unread > 0 ? "（" + unread + "条未读）" : ""));
		}
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}
}
