package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.ReleaseGoingActivity;

/**
 * A list of the screen has loaded or a case has moved ("android.juyuan.action.release_going"):
 * asks the four counts again; the screen's callBack fills them.
 */
public final class ReleaseGoingReceiver extends BroadcastReceiver {
	final ReleaseGoingActivity activity;

	public ReleaseGoingReceiver(ReleaseGoingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("android.juyuan.action.release_going".equals(intent.getAction())) {
			new Api(this.activity.callBack, this.activity.mApp).doing_number();
		}
	}
}
