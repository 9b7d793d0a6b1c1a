/*
 * Shows the event's reward images in the large-image viewer when the bound view is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.user.ShowBigAvatar;

public final class EventRewardImageClickListener implements View.OnClickListener {
    final EventViewActivity activity;
    public EventRewardImageClickListener(EventViewActivity activity) { this.activity = activity; }
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, ShowBigAvatar.class);
        // rewardImages is sent under the same "uri" key the description-image listener uses, so
        // the viewer reads either one the same way.
        intent.putExtra("uri", EventViewActivity.getEventResponse(activity).rewardImages);
        activity.mActivity.startActivity(intent);
    }
}
