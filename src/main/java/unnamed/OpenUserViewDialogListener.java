/*
 * Confirm action of the not-a-friend dialog: opens the profile of the user whose id the message
 * tab view holds, passing it as an int "u_id".
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.list.TabMsgListView;
import com.selmerix.huying.user.UserViewActivity;

final class OpenUserViewDialogListener implements DialogInterface.OnClickListener{

	final UserInfoCallBack callBack;

	OpenUserViewDialogListener(UserInfoCallBack callBack){
		this.callBack = callBack;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		// The stored user id must be a decimal integer string, or parseInt throws
		// NumberFormatException.
		intent.putExtra("u_id", Integer.parseInt(TabMsgListView.getUserId(callBack.msgView)));
		intent.setClass(callBack.msgView.mActivity, UserViewActivity.class);
		callBack.msgView.mActivity.startActivity(intent);
	}
}
