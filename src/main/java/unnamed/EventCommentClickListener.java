/*
 * Submits an event evaluation on click. It reads the comment text and the stored rating, and shows
 * a prompt instead of sending when the rating is 0. Otherwise the activity's owner flag chooses
 * event_comment or event_user_comment, and evaluateCallBack receives the reply.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ViewEventEvaluateActivity;

public final class EventCommentClickListener implements View.OnClickListener {
    final ViewEventEvaluateActivity activity;

    @Override
    public final void onClick(View v)
    {
        String et = ((ViewEventEvaluateActivity.getCommentEdit(activity)).getText()).toString();
        // EventRatingClickListener only ever stores 1 to 5, so a 0 here means that listener has
        // not set a rating.
        if(ViewEventEvaluateActivity.getRating(activity) == 0)
            activity.showMessage("请选择评论分数！");
        else if(ViewEventEvaluateActivity.getIsOwner(activity) == 1)
        {
            Api api = new Api(activity.evaluateCallBack, activity.mApp);
            api.event_comment(ViewEventEvaluateActivity.getEventId(activity), ViewEventEvaluateActivity.getEvaluatedUserId(activity), et, ViewEventEvaluateActivity.getRating(activity));
        } else
        {
            Api api2 = new Api(activity.evaluateCallBack, activity.mApp);
            api2.event_user_comment(ViewEventEvaluateActivity.getEventId(activity), ViewEventEvaluateActivity.getEvaluatedUserId(activity), et, ViewEventEvaluateActivity.getRating(activity));
        }
    }

    public EventCommentClickListener(ViewEventEvaluateActivity viewactivity)
    {
        activity = viewactivity;
    }
}
