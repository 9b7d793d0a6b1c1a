/*
 * Clears the contact search box when its clear icon is tapped. It first hides the soft keyboard
 * unless the window's soft input mode is the hidden state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.selmerix.huying.msg.ContactAdapter;

/**
 * 聊天搜索栏清空图标
 * 
 */
public final class ContactClearClickListener implements View.OnClickListener {
	final ContactAdapter adapter;
	public ContactClearClickListener(ContactAdapter adapter) {
		this.adapter=adapter;
	}
	@Override
	public void onClick(View v) {
		// The adapter's context is cast to Activity here, so the adapter must be built with an
		// Activity context.
		InputMethodManager imm = (InputMethodManager) adapter.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	     if(((Activity)adapter.getContext()).getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN){
	    	 imm.hideSoftInputFromWindow(((Activity) adapter.getContext()).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	     }
		// Clearing the Editable fires any attached TextWatcher, such as ContactSearchWatcher, with
		// empty text.
		ContactAdapter.getSearchEditText(adapter).getText().clear();

	}
}
