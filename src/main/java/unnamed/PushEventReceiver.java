package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selmerix.huying.MainActivity;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.EventViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送通知接收: MainActivity's receiver of "action.finish" (sign-out), the push binding
 * broadcasts and the push messages ("com.selmerix.push.data", a JSON object with a "type"; an event's push,
 * type 3, also carries the event's "id").
 */
public final class PushEventReceiver extends BroadcastReceiver {
	final MainActivity activity;

	public PushEventReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("action.finish".equals(action)) {
			activity.finish();
		} else if ("com.selmerix.push.bind".equals(action)) {
			MainActivity.refreshPush(activity);
		} else if ("com.selmerix.push.unbind".equals(action)) {
			MainActivity.stopPush(activity);
			new Api(new MainCallBack(activity), MainActivity.appOf(activity)).unbind_push(intent.getStringExtra("intent.user.token"));
		} else if ("com.selmerix.push.binded".equals(action)) {
			new Api(new MainCallBack(activity), MainActivity.appOf(activity)).bind_push(
					intent.getStringExtra("intent.extra.push.userid"), intent.getStringExtra("intent.extra.push.channelid"));
		} else if ("com.selmerix.push.data".equals(action)) {
			JSONObject data;
			try {
				data = new JSONObject(intent.getStringExtra("intent.extra.push.data"));
			} catch (JSONException e) {
				return;
			}
			int type = data.optInt("type", -1);
			// 1 and 15: friends and businesses (the contacts tab); 2: messages
			if (type == 1 || type == 15) {
				MainActivity.badgeOf(activity).setVisibility(View.VISIBLE);
				activity.sendBroadcast(new Intent("com.selmerix.push.newfriend").setPackage(activity.getPackageName()));
			} else if (type == 2) {
				MainActivity.unreadBadgeOf(activity).setVisibility(View.VISIBLE);
			} else if (type == 3) {
				// 3: an event, opened as MainActivity.toEvent() does, with its id
				Intent event = new Intent();
				event.setClass(activity.mActivity, EventViewActivity.class);
				event.putExtra("id", data.optInt("id"));
				activity.mActivity.startActivity(event);
			}
		}
	}
}
