/*
 * Network callback for EventReleaseActivity's category request. Success replaces three
 * equal-length arrays on the activity, and both outcomes hide the progress and reveal the form's
 * scroll view.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.mslibs.api.CallBack;
import com.selmerix.huying.event.EventReleaseActivity;
import com.selmerix.huying.type.CategoryResponse;

import java.util.ArrayList;

/**
 * The event categories: fills the parallel name, tick and image-type arrays of the multi-choice
 * dialog (ticked from categoryIds when an event is edited), then shows the form.
 */
public final class EventCategoryCallBack extends CallBack {
	final EventReleaseActivity activity;

	public EventCategoryCallBack(EventReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String data) {
		try {
			// The anonymous TypeToken subclass keeps ArrayList<CategoryResponse> at runtime, so
			// Gson builds typed elements.
			activity.categories = new Gson().fromJson(data, new TypeToken<ArrayList<CategoryResponse>>() {
			}.getType());
			int n = activity.categories.size();
			EventReleaseActivity.setCategoryNames(activity, new String[n]);
			EventReleaseActivity.setCheckedFlags(activity, new boolean[n]);
			EventReleaseActivity.setSelectedTimes(activity, new String[n]);
			// The leading comma lets every id be matched as ",id,". For example, "2,5," becomes
			// ",2,5,", which ticks positions 1 and 4. An id without a trailing comma, or a null
			// categoryIds (",null"), ticks nothing.
			String ids = "," + activity.categoryIds;
			for (int i = 0; i < n; i++) {
				EventReleaseActivity.getCategoryNames(activity)[i] = activity.categories.get(i).title;
				EventReleaseActivity.getCheckedFlags(activity)[i] = ids.contains("," + (i + 1) + ",");
				EventReleaseActivity.getSelectedTimes(activity)[i] = activity.categories.get(i).image_type;
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// This sits outside the try, so the form appears even when parsing failed.
		activity.dismissProgress();
		EventReleaseActivity.getScrollView(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public void onFailure(String message) {
		// Failure leaves the arrays as they were (earlier values or null).
		super.onFailure(message);
		activity.showMessage(message);
		activity.dismissProgress();
		EventReleaseActivity.getScrollView(activity).setVisibility(View.VISIBLE);
	}
}
