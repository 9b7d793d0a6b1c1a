/* The app's own class, missing from the first commit: written from its caller (ChatActivity, RESULT_CODE_FORWARD). */
package com.selmerix.huying.msg;

import android.content.Intent;

import com.selmerix.huying.type.User;

/**
 * 转发消息: pick a contact; after the confirmation the chat with that contact opens and sends a copy
 * of the message of the extra "forward_msg_id".
 */
public class ForwardMessageActivity extends PickContactNoCheckboxActivity {
	private static final int REQUEST_CONFIRM = 1;
	private User selectUser;

	@Override
	public void onListItemClick(int position) {
		if (position == 0) {
			return;
		}
		selectUser = contactAdapter.getItem(position);
		String name = selectUser.getNick() != null ? selectUser.getNick() : selectUser.getUsername();
		Intent intent = new Intent(this, AlertDialog.class);
		intent.putExtra("cancel", true);
		intent.putExtra("msg", "确定转发给" + name + "？");
		startActivityForResult(intent, REQUEST_CONFIRM);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CONFIRM && resultCode == RESULT_OK && selectUser != null) {
			Intent intent = new Intent(this, ChatActivity.class);
			intent.putExtra("userId", selectUser.getUsername());
			intent.putExtra("name", selectUser.getNick());
			intent.putExtra("forward_msg_id", getIntent().getStringExtra("forward_msg_id"));
			startActivity(intent);
			finish();
		}
	}
}
