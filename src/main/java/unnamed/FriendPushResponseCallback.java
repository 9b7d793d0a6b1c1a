/*
 * Handles the reply to an action issued from the friend-push list. It parses the reply as a
 * ResetpwdResponse, stores it on the list view, shows its message, and then reloads the list by
 * setting actionType 2 and calling asyncData.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.list.FriendPushListView;
import com.selmerix.huying.type.ResetpwdResponse;
import com.mslibs.api.CallBack;

public final class FriendPushResponseCallback extends CallBack {
    final FriendPushListView pushListView;

    public FriendPushResponseCallback(FriendPushListView view) {
        this.pushListView = view;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();

        try {
            FriendPushListView.setResponse(this.pushListView, (ResetpwdResponse)gson.fromJson(response, ResetpwdResponse.class));
            this.pushListView.showMessage(FriendPushListView.getResponse(this.pushListView).message);
            // actionType is set before asyncData so that the reload is treated as a refresh, the
            // value the list callbacks handle by replacing the contents.
            this.pushListView.actionType = 2;
            this.pushListView.asyncData();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.pushListView.showMessage(message);
    }
}
