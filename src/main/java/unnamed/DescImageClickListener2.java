package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.user.ShowBigAvatar;

/**
 * Shows the event's description image full screen: from the loaded application ("my" == 1) or from the
 * event the screen was opened with.
 */
public final class DescImageClickListener2 implements View.OnClickListener {
	final EventApplyViewActivity activity;

	public DescImageClickListener2(EventApplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String imgurl;
		if (activity.dataIntent.getIntExtra("my", -1) == 1) {
			imgurl = activity.requireApplier.event_info.desc_images;
		} else {
			imgurl = EventApplyViewActivity.getEvent(activity).desc_images;
		}
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, ShowBigAvatar.class);
		intent.putExtra("uri", imgurl);
		activity.mActivity.startActivity(intent);
	}
}
