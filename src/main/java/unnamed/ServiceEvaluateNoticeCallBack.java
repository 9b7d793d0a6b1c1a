/*
 * Builds an HTML chat notice from a JSON reply and sends it with activity.sendText. The reply is
 * parsed into a ResetpwdResponse, and its flag picks one of two message texts. Both branches
 * gather the same values: user id, service title, time, distance, case id, apply id, four intent
 * extras and the case latitude and longitude. They pass these in the same order, with the constant
 * "2" as the seventh argument. A failure shows the error text and finishes the activity.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ViewServiceEvaluateActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class ServiceEvaluateNoticeCallBack extends CallBack {
    final ViewServiceEvaluateActivity activity;

    @Override
    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            ResetpwdResponse response = gson.fromJson(s, ResetpwdResponse.class);
            // Flag 1 selects the text that points to ended events. Any other value selects the
            // text that asks for a return evaluation within 7 days and points to ongoing events.
            if(response.flag == 1)
            {
                String s1 = ViewServiceEvaluateActivity.getServiceTitle(activity);
                // The service title sits inside a font tag colored #FF0000, and the text holds
                // three such red spans.
                String s2 = "亲，<font color=\"#FF0000\">(" + s1 + ")</font>已评价！！您可以通过：<font color=\"#FF0000\">我>我发布的事件或者我参与的事件>已结束的事件</font>  对事件状态进行查看和操作。<font color=\"#FF0000\">[点击查看]</font>";
                String s3 = ViewServiceEvaluateActivity.getUserId(activity);
                String s4 = ViewServiceEvaluateActivity.getServiceTitle(activity);
                String s5 = ViewServiceEvaluateActivity.getServiceTime(activity);
                String s6 = ViewServiceEvaluateActivity.getDistance(activity);
                // s1 is reused: after putting the title into the message, it is overwritten with
                // the case id as a string, which becomes the sixth argument.
                s1 = (new StringBuilder(String.valueOf(ViewServiceEvaluateActivity.getCaseId(activity)))).toString();
                String s7 = (new StringBuilder(String.valueOf(ViewServiceEvaluateActivity.getApplyId(activity)))).toString();
                // These extras come from the Intent that started the activity, and getStringExtra
                // returns null for a missing key. The key "iamgeSex" must match the starting
                // code's spelling exactly.
                String s8 = activity.getIntent().getStringExtra("imageIcon");
                String s9 = activity.getIntent().getStringExtra("imageVIP");
                String s10 = activity.getIntent().getStringExtra("iamgeSex");
                String s11 = activity.getIntent().getStringExtra("textNum");
                // The case coordinates are turned into text with String.valueOf before they are
                // sent.
                String s12 = (new StringBuilder(String.valueOf(ViewServiceEvaluateActivity.getCaseLat(activity)))).toString();
                String s13 = (new StringBuilder(String.valueOf(ViewServiceEvaluateActivity.getCaseLng(activity)))).toString();
                activity.sendText(s2, s3, s4, s5, s6, s1, "2", s7, s8, s9, s10, s11, s12, s13);
            } else
            {
                String s14 = ViewServiceEvaluateActivity.getServiceTitle(activity);
                String s15 = "亲，<font color=\"#FF0000\">(" + s14 + ")</font>已评价！！记得给我评价哦。如果7天内没有给与评价，系统将自动给予好评。您可以通过：<font color=\"#FF0000\">我>我发布的事件或者我参与的事件>进行中的事件</font>  对事件状态进行查看和操作。<font color=\"#FF0000\">[点击查看]</font>";
                String s16 = ViewServiceEvaluateActivity.getUserId(activity);
                String s17 = ViewServiceEvaluateActivity.getServiceTitle(activity);
                String s18 = ViewServiceEvaluateActivity.getServiceTime(activity);
                String s19 = ViewServiceEvaluateActivity.getDistance(activity);
                // As in the other branch, s14 changes from the title to the case id before the
                // call.
                s14 = (new StringBuilder(String.valueOf(ViewServiceEvaluateActivity.getCaseId(activity)))).toString();
                String s20 = (new StringBuilder(String.valueOf(ViewServiceEvaluateActivity.getApplyId(activity)))).toString();
                String s21 = activity.getIntent().getStringExtra("imageIcon");
                String s22 = activity.getIntent().getStringExtra("imageVIP");
                String s23 = activity.getIntent().getStringExtra("iamgeSex");
                String s24 = activity.getIntent().getStringExtra("textNum");
                String s25 = (new StringBuilder(String.valueOf(ViewServiceEvaluateActivity.getCaseLat(activity)))).toString();
                String s26 = (new StringBuilder(String.valueOf(ViewServiceEvaluateActivity.getCaseLng(activity)))).toString();
                activity.sendText(s15, s16, s17, s18, s19, s14, "2", s20, s21, s22, s23, s24, s25, s26);
            }
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            // Malformed JSON is only logged: no notice is sent and the activity stays open.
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

    public ServiceEvaluateNoticeCallBack(ViewServiceEvaluateActivity viewactivity)
    {
        super();
        activity = viewactivity;
    }
}
