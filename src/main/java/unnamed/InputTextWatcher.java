/*
 * Swaps the input bar's controls as the text changes. Any text shows the send button and hides the
 * keyboard-mode layout. Empty text brings back the keyboard-mode layout and hides send, but only
 * while voice mode is not visible, so voice mode's layout is left untouched.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.selmerix.huying.msg.ChatActivity;

public final class InputTextWatcher implements TextWatcher {
	final ChatActivity activity;
	public InputTextWatcher(ChatActivity instance) {
		activity = instance;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!TextUtils.isEmpty(s)) {
			ChatActivity.getKeyboardModeLayout(activity).setVisibility(View.GONE);
			ChatActivity.getSendButtonLayout(activity).setVisibility(View.VISIBLE);
		} else {
			if (ChatActivity.getVoiceModeLayout(activity).getVisibility() != View.VISIBLE) {
				ChatActivity.getKeyboardModeLayout(activity).setVisibility(View.VISIBLE);
				ChatActivity.getSendButtonLayout(activity).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}
}
