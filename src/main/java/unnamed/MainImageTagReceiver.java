package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selmerix.huying.MainActivity;

/**
 * "to.mainImageTag", sent by the sign-in screen when new messages wait: shows the messages tab's
 * badge.
 */
public final class MainImageTagReceiver extends BroadcastReceiver {
	final MainActivity activity;

	public MainImageTagReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		MainActivity.unreadBadgeOf(activity).setVisibility(View.VISIBLE);
	}
}
