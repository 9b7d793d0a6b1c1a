/*
 * Opens the profile named in a message. If the int attribute type is 1 it opens
 * BusinessViewActivity; otherwise it opens UserViewActivity. Both get the userid attribute as the
 * u_id extra. If either attribute can't be read, the exception is logged and no screen opens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.msg.MessageAdapter;
import com.selmerix.huying.user.UserViewActivity;

public final class ProfileClickListener2 implements View.OnClickListener {
	final MessageAdapter adapter;
	private final EMMessage message;
	public ProfileClickListener2(MessageAdapter adapter, EMMessage message) {
		this.adapter=adapter;
		this.message=message;
	}
	@Override
	public void onClick(View view) {
		try {
			// Only the value 1 picks the business view. For example, type 0 or 2 opens the user
			// view.
			if (message.getIntAttribute("type") == 1) {
				Intent i = new Intent();
				// The userid attribute is read as an int, so u_id is an int extra.
				i.putExtra("u_id", message.getIntAttribute("userid"));
				i.setClass(view.getContext(),
						BusinessViewActivity.class);
				view.getContext().startActivity(i);
			} else {
				Intent i = new Intent();
				i.putExtra("u_id", message.getIntAttribute("userid"));
				i.setClass(view.getContext(),
						UserViewActivity.class);
				view.getContext().startActivity(i);
			}
		} catch (EaseMobException e) {
			e.printStackTrace();
		}
		
	
	}
}
