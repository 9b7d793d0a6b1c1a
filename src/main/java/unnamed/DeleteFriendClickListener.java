/*
 * Asks for confirmation before removing the viewed user as a friend. Each click inflates a fresh
 * content view, stores its checkbox on UserViewActivity and shows a dialog whose buttons are
 * DeleteFriendConfirmListener and DeleteFriendCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.selmerix.huying.user.UserViewActivity;

/**
 * 删除好友对话框
 *
 */
public final class DeleteFriendClickListener implements View.OnClickListener {
	final UserViewActivity activity;

	public DeleteFriendClickListener(UserViewActivity uvActivity) {
		this.activity = uvActivity;
	}

	@Override
	public final void onClick(View v) {
		LayoutInflater lf = LayoutInflater.from(activity);

		activity.contentView = lf.inflate(2130903131, null);
		// The checkbox has to be stored before the dialog shows, because
		// DeleteFriendConfirmListener reads it through getRemindCheckBox when confirm is pressed.
		UserViewActivity.setRemindCheckBox(activity, (CheckBox) activity.contentView.findViewById(2131165720)); // 提醒CheckBox

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("是否删除好友？").setView(activity.contentView)
				.setPositiveButton("确定", new DeleteFriendConfirmListener(this))
				.setNegativeButton("取消", new DeleteFriendCancelListener(this)).create().show();
	}
}
