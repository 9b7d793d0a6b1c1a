package unnamed;

import android.view.View;

import com.selmerix.huying.msg.SystemviewActivity;

public final class SystemViewBackListener implements View.OnClickListener {
	final SystemviewActivity activity;

	public SystemViewBackListener(SystemviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Back button: closes the system view; the clicked view is ignored.
		this.activity.finish();
	}
}
