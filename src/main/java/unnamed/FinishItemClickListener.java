/*
 * Opens a detail screen for a tapped finish-list entry, where type 1, 2 or 3 selects one of three
 * activities and any other type does nothing. Each launch passes my set to 1, the user id as from,
 * apply_id, and an id taken from the nested info object.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.list.ReleaseClosedFinishListView;
import com.selmerix.huying.type.MyReleaseOverResponse;

/*
	响应列表项的点击， 按类型打开对应的详情页
*/


public final class FinishItemClickListener implements View.OnClickListener {
	
	final ReleaseClosedFinishListView listView;
    private final MyReleaseOverResponse response;

    public FinishItemClickListener(final ReleaseClosedFinishListView RcalistView, final MyReleaseOverResponse response) {
        this.listView = RcalistView;
        this.response = response;
    }

    @Override
    public void onClick(final View v) {
        // The ifs are independent, but one type value means at most one activity is started per
        // click.
        if (this.response.type == 1) {
            final Intent intent = new Intent();
            intent.putExtra("my", 1);
            // Both response.user and response.info must be non-null here, or NullPointerException
            // is thrown before the launch.
            intent.putExtra("from", this.response.user.id);
            intent.putExtra("apply_id", this.response.apply_id);
            // id comes from response.info.id, not from a top-level id as in the cancel and deny
            // listeners.
            intent.putExtra("id", this.response.info.id);
            intent.setClass(v.getContext(), RequireApplyViewActivity.class);
            v.getContext().startActivity(intent);
        }
        if (this.response.type == 2) {
            final Intent intent = new Intent();
            intent.putExtra("my", 1);
            intent.putExtra("from", this.response.user.id);
            intent.putExtra("apply_id", this.response.apply_id);
            intent.putExtra("id", this.response.info.id);
            intent.setClass(v.getContext(), ServiceReserveViewActivity.class);
            v.getContext().startActivity(intent);
        }
        if (this.response.type == 3) {
            final Intent intent = new Intent();
            intent.putExtra("my", 1);
            intent.putExtra("from", this.response.user.id);
            // Putting id before apply_id here makes no difference, since extras are looked up by
            // key.
            intent.putExtra("id", this.response.info.id);
            intent.putExtra("apply_id", this.response.apply_id);
            intent.setClass(v.getContext(), EventApplyViewActivity.class);
            v.getContext().startActivity(intent);
        }
    }
}
