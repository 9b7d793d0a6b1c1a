/*
 * Opens the full-size image viewer for the event's description images when the bound view is
 * clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.user.ShowBigAvatar;

public final class DescImageClickListener implements View.OnClickListener {
    final EventViewActivity activity;
    public DescImageClickListener(EventViewActivity activity) { this.activity = activity; }
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, ShowBigAvatar.class);
        // The event response's desc_images value goes in under the "uri" key, so the event must
        // already be loaded.
        intent.putExtra("uri", EventViewActivity.getEventResponse(activity).desc_images);
        activity.mActivity.startActivity(intent);
    }
}
