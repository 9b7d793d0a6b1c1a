/*
 * Handles a tap on a chat avatar by starting a profile activity for the message's "userid"
 * attribute, sent as the "u_id" extra. The "type" attribute selects the activity: 1 leads to
 * BusinessViewActivity and any other value to UserViewActivity, for example type 0 with userid 7
 * opens the user view with u_id 7.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.user.UserViewActivity;

import java.io.PrintStream;

public final class AvatarClickListener2 implements View.OnClickListener {
	final MessageAdapter adapter;
	private final EMMessage message;

	public AvatarClickListener2(MessageAdapter adapter, EMMessage message) {
		this.adapter = adapter;
		this.message = message;
	}

	/**
	 * If reading an attribute throws EaseMobException, the stack trace is printed and nothing is
	 * launched, since every read comes before startActivity.
	 */
	public final void onClick(View view) {
		try {
			PrintStream out = System.out;
			(new StringBuilder(String.valueOf(this.message.getIntAttribute("userid")))).append("***").append(this.message.getIntAttribute("type")).toString();
			Intent intent;
			// type 1 is a business account, anything else a regular user
			if(this.message.getIntAttribute("type") == 1) {
				(intent = new Intent()).putExtra("u_id", this.message.getIntAttribute("userid"));
				// setClass uses the clicked view's context, which also launches the activity.
				intent.setClass(view.getContext(), BusinessViewActivity.class);
				view.getContext().startActivity(intent);
			} else {
				(intent = new Intent()).putExtra("u_id", this.message.getIntAttribute("userid"));
				intent.setClass(view.getContext(), UserViewActivity.class);
				view.getContext().startActivity(intent);
			}
		} catch (EaseMobException e) {
			e.printStackTrace();
		}

	}
}
