/*
 * Reacts to taps on the name view by checking its current text. Text mentioning a friend request
 * opens the partner's profile. Text mentioning friend verification inflates a verification layout,
 * stores its EditText as the activity's editor, and shows a dialog whose confirm button sends the
 * request through FriendAddConfirmListener. Text matching neither does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.selmerix.huying.R;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.user.UserViewActivity;

public final class FriendButtonClickListener implements View.OnClickListener {
	final ChatActivity activity;
	public FriendButtonClickListener(ChatActivity instance) {
		activity = instance;
	}

	@Override
	public final void onClick(View view) {
		if (ChatActivity.getNameView(activity).getText().toString().contains("好友请求")) {
			Intent it = new Intent();
			// u_id is passed as an int, so the "userId" extra must be numeric text.
			it.putExtra("u_id", Integer.parseInt(activity.getIntent().getStringExtra("userId")));
			it.setClass(activity.mActivity, UserViewActivity.class);
			activity.mActivity.startActivity(it);
		}
		else if (ChatActivity.getNameView(activity).getText().toString().contains("好友验证")) {
			LayoutInflater inflater = LayoutInflater.from(activity);
			// The inflated view and its editor are stored on the activity so that
			// FriendAddConfirmListener can read the typed text when confirm is pressed.
			activity.contentView = inflater.inflate(R.layout.chat_verification_layout, null);
			ChatActivity.setEditor(activity, (EditText) activity.contentView.findViewById(R.id.verification_et));
			AlertDialog.Builder builder = new AlertDialog.Builder(activity)
					.setTitle("对方启用了朋友验证")
					.setMessage("你需要发送验证申请，对方通过后你才能添加其为好友。")
					.setView(activity.contentView)
					.setPositiveButton("确定", new FriendAddConfirmListener(FriendButtonClickListener.this))
					.setNegativeButton("取消", new FriendAddCancelListener(FriendButtonClickListener.this));
			builder.create().show();
		}

	}
}
