/*
 * Opens an event's detail screen when its row is tapped, passing the event id, its formatted end
 * time and a display label for its distance.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.list.TabEventListView;
import com.selmerix.huying.type.EventListResponse;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

public final class EventItemClickListener2 implements OnClickListener{

	final TabEventListView eventView;

	public EventItemClickListener2(final TabEventListView eventView){
		this.eventView = eventView;
	}


	@Override
	public final void onClick(View v) {
		// The row's tag must hold its Integer position in mDataList, and the item there must be an
		// event, not the "more" marker string.
		int num = (Integer)v.getTag();
		EventListResponse event = (EventListResponse) eventView.mDataList.get(num);

		Intent intent = new Intent();
		intent.putExtra("id", event.id);
		intent.putExtra("time", Validate.timeToString3(String.valueOf(event.endtime)));

		// Distance is read as kilometres, and the four ranges do not overlap, so one label is set.
		// For example, "250" gives ">100千米", "5.7" truncates to "5千米", "0.35" gives "350米", and
		// "0.005" is 5 metres, which gives "附近".
		if (MsStringUtils.str2double(event.distance)>=100) {
			intent.putExtra("distance", ">100千米");
		}
		if (MsStringUtils.str2double(event.distance)<100 && MsStringUtils.str2double(event.distance)>=1) {
			int distance1=(int)MsStringUtils.str2double(event.distance);
			intent.putExtra("distance", distance1+"千米");
		}
		if ((int)(MsStringUtils.str2double(event.distance)*1000)>=10 && (int)(MsStringUtils.str2double(event.distance)*1000)<1000) {//<1000米的情况
			int distance1=(int)(MsStringUtils.str2double(event.distance)*1000);
			intent.putExtra("distance", distance1+"米");
		}
		if ((int)(MsStringUtils.str2double(event.distance)*1000)<10) {
			intent.putExtra("distance", "附近");
		}
		intent.setClass(eventView.mActivity, EventViewActivity.class);
		eventView.mActivity.startActivity(intent);
	}
}
