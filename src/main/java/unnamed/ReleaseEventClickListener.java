/*
 * Positive-button handler for the "重新发布" dialog. It opens EventReleaseActivity with the same event
 * extras that the "修改活动" path in ApplyOrChatClickListener sends.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selmerix.huying.event.EventReleaseActivity;
import com.selmerix.huying.event.EventViewActivity;

final class ReleaseEventClickListener implements DialogInterface.OnClickListener {
	final StatusButtonClickListener owner;
    ReleaseEventClickListener(StatusButtonClickListener owner) {
        super();
        this.owner = owner;
    }
    @Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
    	intent.putExtra("event", EventViewActivity.getEventResponse(owner.act));
    	intent.putExtra("isPush", EventViewActivity.getEventResponse(owner.act).isPush);
    	intent.putExtra("isShow", EventViewActivity.getEventResponse(owner.act).isShow);
    	intent.putExtra("sort", EventViewActivity.getEventResponse(owner.act).sort);
    	intent.putExtra("category_id", EventViewActivity.getEventResponse(owner.act).category_id);
    	// The value 9 under "more" is the only extra that sets this launch apart from the edit
    	// launch, so the release screen can tell the two apart only by this key.
    	intent.putExtra("more", 9);
    	intent.setClass(owner.act.mActivity, EventReleaseActivity.class);
    	owner.act.startActivity(intent);		
	}
}
