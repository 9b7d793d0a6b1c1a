/*
 * Opens RequireViewActivity for a tapped friend-push row: the row's tag gives its position in
 * mDataList, and that SystemResponse's extra_data becomes the integer "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.list.FriendPushListView;
import com.selmerix.huying.type.SystemResponse;

public final class FriendPushItemClickListener implements View.OnClickListener {
    final FriendPushListView pushListView;

    public FriendPushItemClickListener(FriendPushListView view) {
        this.pushListView = view;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer set when the row was bound; a missing tag fails on unboxing.
        int position = (Integer)view.getTag();
        SystemResponse response = (SystemResponse)this.pushListView.mDataList.get(position);
        Intent intent = new Intent();
        // Integer.valueOf throws NumberFormatException if extra_data is not a decimal integer; for
        // example, "42" gives 42.
        intent.putExtra("id", Integer.valueOf(response.extra_data));
        intent.setClass(this.pushListView.mActivity, RequireViewActivity.class);
        this.pushListView.mActivity.startActivity(intent);
    }
}
