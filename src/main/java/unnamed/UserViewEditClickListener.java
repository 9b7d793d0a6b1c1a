/*
 * Starts an e-mail to the shown profile's address, or says by toast that the other user left none.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.user.UserViewActivity;

/**
 * 发送邮件: the e-mail row writes to the address the profile shows (userName).
 */
public final class UserViewEditClickListener implements View.OnClickListener {

	final UserViewActivity activity;

	public UserViewEditClickListener(UserViewActivity uvActivity) {
		this.activity = uvActivity;
	}

	@Override
	public final void onClick(View v) {
		String email = UserViewActivity.getUserName(activity);
		// A null or empty address stops here with the toast.
		if (email == null || "".equals(email)) {
			Toast.makeText(activity.getApplicationContext(), "抱歉，对方没有留下邮箱", Toast.LENGTH_SHORT).show();
		} else {
			activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
		}
	}
}
