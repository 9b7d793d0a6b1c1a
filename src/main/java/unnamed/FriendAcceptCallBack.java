/*
 * Handles a JSON reply by parsing it into a ResetpwdResponse, storing it on the list view and
 * showing its message. It then reloads the list as a refresh and sends a fixed chat text to the
 * user id that FriendAcceptClickListener stored. Finally it finishes the hosting activity. On
 * failure it only shows the error text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.AddfriendListView;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class FriendAcceptCallBack extends CallBack {
    final AddfriendListView view;

    @Override
    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            AddfriendListView.setApplyResponse(view, gson.fromJson(s, ResetpwdResponse.class));
            view.showMessage(AddfriendListView.getApplyResponse(view).message);
            // Value 2 is the refresh branch in FriendListCallBack's switch, where the list is
            // cleared and refilled.
            view.actionType = 2;
            view.asyncData();
            view.sendTexteasy("我通过了你的好友验证请求，现在我们可以开始聊天了。", AddfriendListView.getCurrentUserId(view));
            (view.mActivity).finish();
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            // Malformed JSON is only logged: no message is shown, no reload or chat text is sent,
            // and the activity stays open.
            jsonsyntaxexception.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String s)
    {
        super.onFailure(s);
        view.showMessage(s);
    }

    public FriendAcceptCallBack(AddfriendListView viewlist)
    {
        super();
        view = viewlist;
    }
}
