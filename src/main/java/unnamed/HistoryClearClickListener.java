/*
 * Empties the chat history search box when the clear icon is tapped. The resulting text change
 * drives any attached watcher, which refilters the list.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.msg.ChatHistoryFragment;

/**
 * 聊天搜索栏清空图标
 * 
 */
public final class HistoryClearClickListener implements View.OnClickListener {
	final ChatHistoryFragment fragment;
	public HistoryClearClickListener(ChatHistoryFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onClick(View v) {
		ChatHistoryFragment.getSearchEditText(fragment).getText().clear();

	}
}
