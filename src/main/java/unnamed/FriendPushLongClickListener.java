/*
 * Long-press handler for a friend-push row: it shows a confirmation AlertDialog whose positive
 * button runs FriendPushDeleteClickListener for this row's SystemResponse and whose negative
 * button does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.list.FriendPushListView;
import com.selmerix.huying.type.SystemResponse;

public final class FriendPushLongClickListener implements View.OnLongClickListener {
    final FriendPushListView pushListView;
    private final SystemResponse response;

    public FriendPushLongClickListener(FriendPushListView view, SystemResponse response) {
        this.pushListView = view;
        this.response = response;
    }

    @Override
    public final boolean onLongClick(View view) {
        (new AlertDialog.Builder(this.pushListView.mActivity)).setTitle("\u5220\u9664").setMessage("\u662f\u5426\u5220\u9664\u6b64\u52a8\u6001").setPositiveButton("\u786e\u5b9a", new FriendPushDeleteClickListener(this, this.response)).setNegativeButton("\u53d6\u6d88", new FriendPushCancelClickListener(this)).create().show();
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
