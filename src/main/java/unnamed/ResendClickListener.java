/*
 * Handles a tap on a message's resend control. It builds an intent for the AlertDialog activity
 * with the dialog text, title, a cancel flag and the row position. Messages of type TXT, VOICE,
 * IMAGE, LOCATION, FILE or VIDEO take the else branch, which resends them at once through the
 * hosting ChatActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Type;
import com.selmerix.huying.msg.AlertDialog;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.msg.MessageAdapter;

public final class ResendClickListener implements View.OnClickListener {
	final MessageAdapter adapter;
	private final int position;
	private final EMMessage message;

	public ResendClickListener(MessageAdapter adapter, int position, EMMessage message) {
		this.adapter = adapter;
		this.position = position;
		this.message = message;
	}

	public final void onClick(View view) {
		Intent intent;
		(intent = new Intent(MessageAdapter.getActivity(this.adapter), AlertDialog.class)).putExtra("msg", MessageAdapter.getActivity(this.adapter).getString(2131296664));
		intent.putExtra("title", MessageAdapter.getActivity(this.adapter).getString(2131296665));
		intent.putExtra("cancel", true);
		intent.putExtra("position", this.position);
		if(this.message.getType() != Type.TXT && this.message.getType() != Type.VOICE && this.message.getType() != Type.IMAGE && this.message.getType() != Type.LOCATION && this.message.getType() != Type.FILE && this.message.getType() != Type.VIDEO) {
			if(this.message.getType() == Type.VOICE) {
				MessageAdapter.getActivity(this.adapter).startActivityForResult(intent, 6);
			} else if(this.message.getType() == Type.IMAGE) {
				MessageAdapter.getActivity(this.adapter).startActivityForResult(intent, 7);
			} else if(this.message.getType() == Type.LOCATION) {
				MessageAdapter.getActivity(this.adapter).startActivityForResult(intent, 8);
			} else if(this.message.getType() == Type.FILE) {
				MessageAdapter.getActivity(this.adapter).startActivityForResult(intent, 10);
			} else if(this.message.getType() == Type.VIDEO) {
				MessageAdapter.getActivity(this.adapter).startActivityForResult(intent, 14);
			}
		} else {
			// resend directly from the chat screen
			ChatActivity activity = (ChatActivity)MessageAdapter.getActivity(this.adapter);
			// The position goes through the static resendPosition field, so it must be set before
			// resendMessage runs. Being static, the value is shared by every ChatActivity
			// instance.
			ChatActivity.resendPosition = this.position;
			activity.resendMessage();
		}

	}
}
