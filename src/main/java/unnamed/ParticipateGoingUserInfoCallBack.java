/*
 * Handles the reply to a user-info request for the ongoing-participation screen. On success it
 * parses the JSON string into a UserInfo and stores it in the activity. It then writes four counts
 * from it, each in parentheses, into the waitdo, waitfinish, waitaccept and waitcomment value
 * views. Malformed JSON is only logged, and failure goes to the base class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.user.ParticipateGoingActivity;
import com.mslibs.api.CallBack;

import java.io.PrintStream;

public final class ParticipateGoingUserInfoCallBack extends CallBack
{
    /**
     * Screen that stores the parsed user info and owns the count views; fixed at construction.
     */
    final ParticipateGoingActivity activity;

	public ParticipateGoingUserInfoCallBack(ParticipateGoingActivity participategoingactivity)
	{
		super();
		activity = participategoingactivity;
	}

	@Override
	public final void onSuccess(String s)
	{
		Gson gson = new Gson();
		PrintStream out = System.out;
		try
        {
			// The stored object is read back through getUserInfo for each count, so every view
			// reads the value just set.
			activity.setUserInfo(activity, gson.fromJson(s, UserInfo.class));
			// Counts are wrapped in parentheses; for example a handle value of 3 shows as (3).
			activity.getWaitdoValue(activity).setText("(" + activity.getUserInfo(activity).handle + ")");
			activity.getWaitfinishValue(activity).setText("(" + activity.getUserInfo(activity).done + ")");
			activity.getWaitacceptValue(activity).setText("(" + activity.getUserInfo(activity).accept + ")");
			activity.getWaitcommentValue(activity).setText("(" + activity.getUserInfo(activity).comment + ")");
		}
		catch(JsonSyntaxException jsonsyntaxexception)
		{
			// If parsing fails, the stack trace is printed, the stored info is left as it was, and
			// no count view is updated.
			jsonsyntaxexception.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String s)
	{
		// Failure adds nothing beyond the base CallBack handling.
		super.onFailure(s);
	}
}
