/*
 * Filters the contact list as the search text changes. It also shows or hides the clear button and
 * the hint to match whether any text remains. Only onTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selmerix.huying.msg.ContactAdapter;

/**
 * 聊天搜索事件watcher
 * 
 */
public final class ContactSearchWatcher implements TextWatcher {
	final ContactAdapter adapter;
	public ContactSearchWatcher(ContactAdapter adapter) {
		this.adapter=adapter;
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Filtering is requested on every change, including a change to empty text.
		adapter.getFilter().filter(s);
		if (s.length() > 0) {
			ContactAdapter.getClearButton(adapter).setVisibility(View.VISIBLE);
			// The hint view can be null, so it is checked before each use; the clear button is not
			// checked.
			if(ContactAdapter.getHintView(adapter) != null){
				ContactAdapter.getHintView(adapter).setVisibility(View.GONE);
			}
		} else {
			// INVISIBLE, rather than GONE, keeps the button's space in the layout.
			ContactAdapter.getClearButton(adapter).setVisibility(View.INVISIBLE);
			if(ContactAdapter.getHintView(adapter) != null){
				ContactAdapter.getHintView(adapter).setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
