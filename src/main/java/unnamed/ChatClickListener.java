/*
 * Opens ChatActivity for the viewed user. It passes the loaded profile's id and nickname and
 * copies most extras from the intent that UserViewActivity was launched with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.user.UserViewActivity;

/**
 * 跳转聊天对话框
 */
public final class ChatClickListener implements View.OnClickListener {

	final UserViewActivity activity;

	public ChatClickListener(UserViewActivity uvActivity) {
		this.activity = uvActivity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// Appending "" turns the id into a String extra.
		intent.putExtra("userId", UserViewActivity.getUserInfo(activity).id + "");
		intent.putExtra("name", UserViewActivity.getUserInfo(activity).nice_name);

		// A missing or -1 "type" becomes 4, and any other value is copied. For example, launching
		// with type 2 gives 2, and launching without it gives 4.
		if (UserViewActivity.getUserIntent(activity).getIntExtra("type", -1) == -1) {
			intent.putExtra("type", 4);
		} else {
			intent.putExtra("type", UserViewActivity.getUserIntent(activity).getIntExtra("type", -1));
		}
		// Int extras fall back to -1 when absent, so the chat receives -1 for a missing id or
		// apply_id.
		intent.putExtra("id", UserViewActivity.getUserIntent(activity).getIntExtra("id", -1));
		intent.putExtra("title", UserViewActivity.getUserIntent(activity).getStringExtra("title"));
		intent.putExtra("time", UserViewActivity.getUserIntent(activity).getStringExtra("time"));
		intent.putExtra("distance", UserViewActivity.getUserIntent(activity).getStringExtra("distance"));
		intent.putExtra("apply_id", UserViewActivity.getUserIntent(activity).getIntExtra("apply_id", -1));

		intent.putExtra("imageIcon", UserViewActivity.getUserIntent(activity).getStringExtra("imageIcon"));
		intent.putExtra("imageVIP", UserViewActivity.getUserIntent(activity).getStringExtra("imageVIP"));
		// The key is kept exactly as spelled, both for reading and for writing.
		intent.putExtra("iamgeSex", UserViewActivity.getUserIntent(activity).getStringExtra("iamgeSex"));
		intent.putExtra("textNum", UserViewActivity.getUserIntent(activity).getStringExtra("textNum"));

		// Appending "" makes a missing coordinate arrive as the four-character text "null", not as
		// null.
		intent.putExtra("caseLat", UserViewActivity.getUserIntent(activity).getStringExtra("caseLat") + "");
		intent.putExtra("caseLng", UserViewActivity.getUserIntent(activity).getStringExtra("caseLng") + "");

		intent.setClass(activity.mActivity, ChatActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
