/*
 * Handles the server reply to a feedback submission: the JSON is parsed into a ResetpwdResponse,
 * stored on the activity, and its message is shown.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.user.FeedbackActivity;
import com.mslibs.api.CallBack;

/**
 * 反馈回调
 */
public final class FeedbackResponseCallback extends CallBack
{
    final FeedbackActivity owner;

    public FeedbackResponseCallback(FeedbackActivity feedbackActivity)
    {
	owner = feedbackActivity;
    }

    @Override
    public final void onSuccess(String result)
    {
	Gson gson = new Gson();

	try
	{
	    FeedbackActivity.setResponse(owner, gson.fromJson(result, ResetpwdResponse.class));
	    owner.showMessage(FeedbackActivity.getResponse(owner).message);
	}
	catch (JsonSyntaxException e)
	{
	    // Malformed JSON only prints the stack trace, so the user sees no message in that case.
	    e.printStackTrace();
	}
    }

    @Override
    public final void onFailure(String msg) {
	super.onFailure(msg);
	owner.showMessage(msg);
    }
}
