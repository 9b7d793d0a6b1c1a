/*
 * Click handler that closes the reservation screen by calling finish on the activity's mActivity,
 * the only action it takes.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.event.ServiceReserveViewActivity;

public final class FinishClickListener2 implements View.OnClickListener {

	final ServiceReserveViewActivity activity;
	public FinishClickListener2(ServiceReserveViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
