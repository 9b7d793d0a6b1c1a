/*
 * Parses a JSON reply into a ResetpwdResponse, stores it on the list view and shows its message.
 * It then sets actionType to 2 so that asyncData refreshes the list, and finishes the hosting
 * activity. Unlike FriendAcceptCallBack, it sends no chat text. A failure shows the error text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.AddfriendListView;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class FriendVerifyCallBack extends CallBack {
    final AddfriendListView view;

    @Override
    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            AddfriendListView.setApplyResponse(view, gson.fromJson(s, ResetpwdResponse.class));
            view.showMessage(AddfriendListView.getApplyResponse(view).message);
            view.actionType = 2;
            view.asyncData();
            (view.mActivity).finish();
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            // Malformed JSON is only logged; nothing is shown and the activity stays open.
            jsonsyntaxexception.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String s)
    {
        super.onFailure(s);
        view.showMessage(s);
    }

    public FriendVerifyCallBack(AddfriendListView viewlist)
    {
        super();
        view = viewlist;
    }
}
