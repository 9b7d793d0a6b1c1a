/*
 * Hides the soft keyboard when the chat history list is touched, unless the window's soft input
 * mode is already the hidden state.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.selmerix.huying.msg.ChatHistoryFragment;

/**
 * 触摸聊天记录列表时收起键盘
 * 
 */
public final class HistoryHideKeyboardListener implements View.OnTouchListener {
	final ChatHistoryFragment fragment;
	public HistoryHideKeyboardListener(ChatHistoryFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(fragment.getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN){
			// With no focused view there is no window token to pass, so the hide call is skipped.
			if(fragment.getActivity().getCurrentFocus() != null)
				ChatHistoryFragment.getInputMethodManager(fragment).hideSoftInputFromWindow(
				fragment.getActivity().getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
		}
		// Returning false leaves the touch unconsumed, so the list still scrolls and still
		// receives item clicks.
		return false;
	}
}
