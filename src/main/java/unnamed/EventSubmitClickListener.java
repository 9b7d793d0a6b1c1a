/*
 * Gathers the event fields passed in the intent, plus the description and reward text typed on the
 * submit screen, then locks the submit button and sends one of three requests. If the intent's
 * "more" value is 9, the existing event is re-submitted with a newly created chat group.
 * Otherwise, if event info is present, the event is edited without a group. In every other case a
 * new group is created and a new event is released. This click only unlocks the button again when
 * group creation fails.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.EventReleaseSubmitActivity;

public final class EventSubmitClickListener implements View.OnClickListener {
	final EventReleaseSubmitActivity activity;
	public EventSubmitClickListener(EventReleaseSubmitActivity eventReleaseSubmitActivity) {
		this.activity = eventReleaseSubmitActivity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = activity.getIntent();
		String title = intent.getStringExtra("title");
		String lat = intent.getStringExtra("lat");
		String lng = intent.getStringExtra("lng");
		String address = intent.getStringExtra("address");
		String start = intent.getStringExtra("start");
		String end = intent.getStringExtra("end");
		// If the number, isShow or isPush extras are missing, each reads as 0.
		int number = intent.getIntExtra("number", 0);
		String category_id = intent.getStringExtra("category_id");
		String desc = EventReleaseSubmitActivity.getDescEdit(activity).getText().toString();
		String reward = EventReleaseSubmitActivity.getRewardEdit(activity).getText().toString();
		int show = intent.getIntExtra("isShow", 0);
		int push = intent.getIntExtra("isPush", 0);
		// gid stays null on the edit path, which sends no group id.
		String gid = null;
		// The button is locked before any work so that another tap cannot send a second request
		// while this one is pending.
		EventReleaseSubmitActivity.getSubmitButton(activity).setClickable(false);
		// A missing "more" extra reads as -1, so only an explicit 9 takes the re-submit branch.
		// For example, more=9 with event info present still re-submits rather than edits.
		int more = intent.getIntExtra("more", -1);
		if (more == 9) {
			try {
				String desString = "简介";
				String [] members = {};
				// The group is created on the click thread with an empty member array, and the
				// returned group id is kept as gid for the request.
				gid= EMGroupManager.getInstance().createPublicGroup("yihung", desString, members,
						false,2000).getGroupId();
			} catch (EaseMobException e) {
				// If creating the group fails, the request is not sent and the button is enabled again.
				e.printStackTrace();
				EventReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
				Toast.makeText(activity, "创建群组失败", Toast.LENGTH_SHORT).show();
				return;
			}
			// The re-submit reads the event id from event info, so this branch needs that info to
			// be set. Its reply goes to onEventCallback.
			new Api(activity.onEventCallback, activity.mApp).re_submit_event(EventReleaseSubmitActivity.getEventInfo(activity).id, title, lat, lng, 
					address, number, category_id, start, end, desc, EventReleaseSubmitActivity.getDescImages(activity), EventReleaseSubmitActivity.getRewardImages(activity),
					reward, show, push, gid);
		} else if (EventReleaseSubmitActivity.getEventInfo(activity) != null) {	
			// Edits the existing event id without creating a group. The reply goes to
			// onRewardImageCallback.
			new Api(activity.onRewardImageCallback, activity.mApp).editEvent(EventReleaseSubmitActivity.getEventInfo(activity).id, 
					title, lat, lng, address, number, category_id, start, end, desc, EventReleaseSubmitActivity.getDescImages(activity),
					EventReleaseSubmitActivity.getRewardImages(activity), reward, show, push);
		} else {
			try {
				String desString = "简介";
				String [] members = {};
				// A new release gets its own new group, created with the same arguments as in the
				// re-submit branch.
				gid= EMGroupManager.getInstance().createPublicGroup("yihung", desString, members,
						false,2000).getGroupId();
			} catch (EaseMobException e) {
				// If creating the group fails, the request is not sent and the button is enabled again.
				e.printStackTrace();
				EventReleaseSubmitActivity.getSubmitButton(activity).setClickable(true);
				Toast.makeText(activity, "创建群组失败", Toast.LENGTH_SHORT).show();
				return;
			}
			// In this call gid sits between the description images and the reward images, whereas
			// re_submit_event takes it last.
			new Api(activity.onSubmitCallback, activity.mApp).event_release(title, lat, lng, 
					address, number, category_id, start, end, desc, EventReleaseSubmitActivity.getDescImages(activity), gid, EventReleaseSubmitActivity.getRewardImages(activity),
					reward, show, push);
		}
	}

}
