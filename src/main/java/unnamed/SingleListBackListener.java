package unnamed;

import android.view.View;

import com.selmerix.huying.msg.SingleListActivity;

public final class SingleListBackListener implements View.OnClickListener {
	final SingleListActivity activity;

	public SingleListBackListener(SingleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Back button: closes the list screen; the clicked view is ignored.
		this.activity.finish();
	}
}
