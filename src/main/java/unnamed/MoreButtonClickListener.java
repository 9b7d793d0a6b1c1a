/*
 * Collects the applier, publisher, event and apply count from one of two sources. It then works
 * out the distance from the saved own position to the event. Finally it packs all of this as
 * display-ready extras into an Intent for ChatActivity and starts it from activity.mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.type.EventListResponse;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

/**
 * The chat button: opens the chat with the applier about this event (type 3), with the case card
 * extras the chat screen shows. Data from the loaded application ("my" == 1) or from the extras
 * the screen was opened with.
 */
public final class MoreButtonClickListener implements View.OnClickListener {
	final EventApplyViewActivity activity;

	public MoreButtonClickListener(EventApplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserInfo applier;
		UserInfo publisher;
		EventListResponse event;
		int applyCount;
		// A missing "my" extra reads as -1, so it takes the else path like any value other than 1.
		// That path takes the apply count from the event itself rather than from requireApplier.
		if (activity.dataIntent.getIntExtra("my", -1) == 1) {
			applier = activity.requireApplier.info;
			publisher = activity.requireApplier.my_info;
			event = activity.requireApplier.event_info;
			applyCount = activity.requireApplier.apply_count;
		} else {
			applier = EventApplyViewActivity.getApplier(activity);
			publisher = EventApplyViewActivity.getPublisher(activity);
			event = EventApplyViewActivity.getEvent(activity);
			applyCount = event.apply_count;
		}
		// without a saved position both own coordinates read -1.0
		double distance = EventApplyViewActivity.getDistance(MsStringUtils.str2double(event.lat),
				MsStringUtils.str2double(event.lng), MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0")),
				MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0")));
		Intent intent = new Intent();
		// Every value that is not text is turned into a string with + "". The distance and count
		// get the units 千米 and 人 appended, so the chat screen receives ready-made display text
		// rather than numbers.
		intent.putExtra("userId", applier.id + "");
		intent.putExtra("name", applier.nice_name);
		intent.putExtra("type", 3);
		intent.putExtra("title", event.title);
		intent.putExtra("id", event.id);
		intent.putExtra("time", Validate.timeToString3(String.valueOf(event.createtime)));
		intent.putExtra("distance", distance + "千米");
		intent.putExtra("imageIcon", publisher.avatar);
		// Extras are looked up by exact key, so these key spellings, "iamgeSex" included, must
		// stay as they are.
		intent.putExtra("imageVIP", publisher.type + "");
		intent.putExtra("iamgeSex", publisher.sex + "");
		intent.putExtra("textNum", applyCount + "人");
		intent.putExtra("caseLat", event.lat + "");
		intent.putExtra("caseLng", event.lng + "");
		intent.setClass(activity.mActivity, ChatActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
