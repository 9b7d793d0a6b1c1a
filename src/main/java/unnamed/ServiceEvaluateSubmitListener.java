/*
 * Submits a service evaluation on click. It reads the comment input and the selected score, and
 * shows a prompt instead of sending when the score is 0. Otherwise the owner flag chooses
 * service_comment or service_user_comment, and apiCallBack receives the reply. Both calls take the
 * service type, user info id, comment, score and apply id, in that order.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ViewServiceEvaluateActivity;

public final class ServiceEvaluateSubmitListener implements View.OnClickListener {
    final ViewServiceEvaluateActivity activity;

    @Override
    public final void onClick(View v)
    {
        String et = ((ViewServiceEvaluateActivity.getCommentInput(activity)).getText()).toString();
        // ServiceRatingClickListener only stores 1 to 5, so a 0 means that listener has not set a
        // score.
        if(ViewServiceEvaluateActivity.getSelectedScore(activity) == 0)
            activity.showMessage("请选择评论分数！");
        else if(ViewServiceEvaluateActivity.getIsOwner(activity) == 1)
        {
            Api api = new Api(activity.apiCallBack, activity.mApp);
            api.service_comment(ViewServiceEvaluateActivity.getServiceType(activity), ViewServiceEvaluateActivity.getUserInfoId(activity), et, ViewServiceEvaluateActivity.getSelectedScore(activity), ViewServiceEvaluateActivity.getApplyId(activity));
        } else
        {
            Api api2 = new Api(activity.apiCallBack, activity.mApp);
            api2.service_user_comment(ViewServiceEvaluateActivity.getServiceType(activity), ViewServiceEvaluateActivity.getUserInfoId(activity), et, ViewServiceEvaluateActivity.getSelectedScore(activity), ViewServiceEvaluateActivity.getApplyId(activity));
        }
    }

    public ServiceEvaluateSubmitListener(ViewServiceEvaluateActivity viewactivity)
    {
        activity = viewactivity;
    }
}
