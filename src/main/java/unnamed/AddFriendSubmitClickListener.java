package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.addfriendView;

/**
 * 发送好友申请: sends the typed note to the user of the "id" extra; the answer goes to
 * addFriendCallBack.
 */
public final class AddFriendSubmitClickListener implements View.OnClickListener {
	final addfriendView	view;

	public AddFriendSubmitClickListener(addfriendView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		// The button stays disabled until the answer comes, so one tap sends one request.
		addfriendView.getSubmitButton(view).setEnabled(false);
		new Api(view.addFriendCallBack, view.mApp).friendAdd(view.intent.getIntExtra("id", 0), addfriendView.getInputEdit(view).getText().toString());
	}
}
