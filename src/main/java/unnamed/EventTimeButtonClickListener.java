/*
 * Validates the first page of the event release form and forwards it to
 * EventReleaseSubmitActivity. The checks run in the order title, start, end, end-after-start, then
 * a positive number. The first failing check shows a message and stops. Times are compared by
 * parsing the text the date listeners wrote into the fields.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.selmerix.huying.event.EventReleaseActivity;
import com.selmerix.huying.event.EventReleaseSubmitActivity;
import com.mslibs.utils.MsStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The next step of the release: checks the title, the number and the two times, then opens the
 * submit screen (description, reward, images) with the form as extras. When editing, the event and
 * "more" go along.
 */
public final class EventTimeButtonClickListener implements View.OnClickListener {
	final EventReleaseActivity activity;

	public EventTimeButtonClickListener(EventReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String title = EventReleaseActivity.getTitleEdit(activity).getText().toString().trim();
		String number = EventReleaseActivity.getNumberEdit(activity).getText().toString().trim();
		String start = EventReleaseActivity.getStartTimeText(activity).getText().toString().trim();
		String end = EventReleaseActivity.getEndTimeText(activity).getText().toString().trim();
		if (TextUtils.isEmpty(title)) {
			activity.showMessage("活动标题不能为空");
			return;
		}
		if (TextUtils.isEmpty(start)) {
			activity.showMessage("请选择开始时间");
			return;
		}
		if (TextUtils.isEmpty(end)) {
			activity.showMessage("请选择结束时间");
			return;
		}
		// The pattern matches the "%04d-%02d-%02d 00:00" text the date listeners write. Any other
		// field text ends in the ParseException branch.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date startDate = format.parse(start);
			Date endDate = format.parse(end);
			// Equal times are refused too, because the end must be strictly after the start.
			if (!endDate.after(startDate)) {
				activity.showMessage("结束时间必须晚于开始时间");
				return;
			}
		} catch (ParseException e) {
			activity.showMessage("时间格式不正确");
			return;
		}
		// A count of zero or less is refused. Because it is checked after the times, time errors
		// are shown first.
		if (MsStringUtils.str2int(number) <= 0) {
			activity.showMessage("请输入活动人数");
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("title", title);
		// The coordinates travel as strings rather than doubles, so the receiver has to read them
		// with getStringExtra.
		intent.putExtra("lat", String.valueOf(EventReleaseActivity.getLatitude(activity)));
		intent.putExtra("lng", String.valueOf(EventReleaseActivity.getLongitude(activity)));
		intent.putExtra("address", activity.addressText.getText().toString());
		intent.putExtra("start", start);
		intent.putExtra("end", end);
		// The number goes as an int, unlike lat and lng.
		intent.putExtra("number", MsStringUtils.str2int(number));
		intent.putExtra("category_id", activity.categoryIds);
		intent.putExtra("isShow", EventReleaseActivity.getShowChecked(activity));
		intent.putExtra("isPush", EventReleaseActivity.getPushChecked(activity));
		intent.putExtra("more", activity.more);
		// Only an edited event carries "event"; a new release leaves that extra absent.
		if (EventReleaseActivity.getEventInfo(activity) != null) {
			intent.putExtra("event", EventReleaseActivity.getEventInfo(activity));
		}
		intent.setClass(activity.mActivity, EventReleaseSubmitActivity.class);
		activity.startActivity(intent);
	}
}
