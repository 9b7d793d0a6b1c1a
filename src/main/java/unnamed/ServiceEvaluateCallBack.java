/*
 * Handles the reply to a service evaluation. It parses the JSON into a ResetpwdResponse, shows its
 * message and calls the activity's Assignment. It then finishes the activity and broadcasts the
 * "to.finish.service" action. A failure shows the error text and also finishes the activity.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ViewServiceEvaluateActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class ServiceEvaluateCallBack extends CallBack {
    final ViewServiceEvaluateActivity activity;

    @Override
    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            ResetpwdResponse response = gson.fromJson(s, ResetpwdResponse.class);
            activity.showMessage(response.message);
            activity.Assignment();
            activity.finish();
            // The broadcast goes out after finish has been requested and is sent through the
            // application context; receivers registered for this action are notified.
            Intent intent = (new Intent()).setAction("to.finish.service");
            (activity.getApplicationContext()).sendBroadcast(intent);
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            // Malformed JSON is only logged: Assignment, finish and the broadcast are all skipped.
            jsonsyntaxexception.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String s)
    {
        super.onFailure(s);
        activity.showMessage(s);
        activity.finish();
    }

    public ServiceEvaluateCallBack(ViewServiceEvaluateActivity viewactivity)
    {
        super();
        activity = viewactivity;
    }
}
