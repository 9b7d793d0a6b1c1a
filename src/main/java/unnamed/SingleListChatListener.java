package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.msg.SingleListActivity;

public final class SingleListChatListener implements View.OnClickListener {
	final SingleListActivity activity;

	public SingleListChatListener(SingleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The search box text is sent unchanged, even when empty, with first argument 3.
		String msg = SingleListActivity.getSearchEditText(this.activity)
				.getText().toString();
		new Api(this.activity.callBack, this.activity.mApp).chat(3, msg);
	}
}
