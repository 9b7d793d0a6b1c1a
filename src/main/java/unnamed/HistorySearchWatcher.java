/*
 * Passes the search text to the history adapter's filter on each change. It shows the clear button
 * only while text is present. Unlike the contact watcher, it has no hint view to toggle.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selmerix.huying.msg.ChatHistoryFragment;

/**
 * 聊天搜索事件watcher
 * 
 */
public final class HistorySearchWatcher implements TextWatcher {
	final ChatHistoryFragment fragment;
	public HistorySearchWatcher(ChatHistoryFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		ChatHistoryFragment.getAdapter(fragment).getFilter().filter(s);
		if (s.length() > 0) {
			ChatHistoryFragment.getClearButton(fragment).setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the button's layout space, so the search bar does not shift as the
			// text empties.
			ChatHistoryFragment.getClearButton(fragment).setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
