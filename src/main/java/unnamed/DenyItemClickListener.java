/*
 * Opens a detail screen for a tapped deny-list entry, with the entry's type choosing the activity:
 * 1, 2 and 3 each select a different screen, and any other value does nothing. Every launch
 * carries my set to 1, the user id as from, apply_id, and the entry's id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.list.ReleaseClosedDenyListView;
import com.selmerix.huying.type.RequireListResponse;

/*
	响应列表项的点击， 按类型打开对应的详情页
*/



public final class DenyItemClickListener implements View.OnClickListener {
	
	final ReleaseClosedDenyListView listView;
    private final RequireListResponse response;

    public DenyItemClickListener(final ReleaseClosedDenyListView RcalistView, final RequireListResponse response) {
        this.listView = RcalistView;
        this.response = response;
    }

    @Override
    public void onClick(final View v) {
        // These are independent ifs, but a single type value means at most one branch starts an
        // activity.
        if (this.response.type == 1) {
            final Intent intent = new Intent();
            intent.putExtra("my", 1);
            // Requires response.user to be non-null, otherwise NullPointerException is thrown
            // before startActivity.
            intent.putExtra("from", this.response.user.id);
            intent.putExtra("apply_id", this.response.apply_id);
            intent.putExtra("id", this.response.id);
            // The activity is started from the clicked view's context, so listView is not needed
            // on this path.
            intent.setClass(v.getContext(), RequireApplyViewActivity.class);
            v.getContext().startActivity(intent);
        }
        if (this.response.type == 2) {
        	final Intent intent = new Intent();
            intent.putExtra("my", 1);
            intent.putExtra("from", this.response.user.id);
            intent.putExtra("apply_id", this.response.apply_id);
            intent.putExtra("id", this.response.id);
            intent.setClass(v.getContext(), ServiceReserveViewActivity.class);
            v.getContext().startActivity(intent);
        }
        if (this.response.type == 3) {
            final Intent intent = new Intent();
            intent.putExtra("my", 1);
            intent.putExtra("from", this.response.user.id);
            intent.putExtra("apply_id", this.response.apply_id);
            intent.putExtra("id", this.response.id);
            intent.setClass(v.getContext(), EventApplyViewActivity.class);
            v.getContext().startActivity(intent);
        }
    }
}
