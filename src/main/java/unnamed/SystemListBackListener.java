package unnamed;

import android.view.View;

import com.selmerix.huying.msg.SystemListActivity;

public final class SystemListBackListener implements View.OnClickListener {
	final SystemListActivity activity;

	public SystemListBackListener(SystemListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Back button: closes the system list; the clicked view is ignored.
		this.activity.finish();
	}
}
