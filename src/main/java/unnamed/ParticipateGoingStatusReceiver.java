package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.ParticipateGoingActivity;

/**
 * A list of the screen has loaded or a case has moved ("android.juyuan.action.part_going"): asks
 * the four counts again; the screen's callBack fills them.
 */
public final class ParticipateGoingStatusReceiver extends BroadcastReceiver {
	final ParticipateGoingActivity activity;

	public ParticipateGoingStatusReceiver(ParticipateGoingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("android.juyuan.action.part_going".equals(intent.getAction())) {
			new Api(this.activity.callBack, this.activity.mApp).join_doing_number();
		}
	}
}
