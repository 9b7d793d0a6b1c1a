/*
 * Opens a view screen for a tapped require-list entry: type 1, 2 or 3 selects RequireViewActivity,
 * ServiceViewActivity or EventViewActivity, and other types do nothing. Each launch carries the
 * entry's id and an over extra holding the string over; it sends no my, from or apply_id extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.list.ReleaseClosedRequireListView;
import com.selmerix.huying.type.MyReleaseOverResponse;

/*
	响应列表项的点击， 按类型打开对应的详情页
*/


public final class RequireItemClickListener implements View.OnClickListener {
	
	final ReleaseClosedRequireListView listView;
    private final MyReleaseOverResponse response;

    public RequireItemClickListener(final ReleaseClosedRequireListView RcalistView, final MyReleaseOverResponse response) {
        this.listView = RcalistView;
        this.response = response;
    }

    @Override
    public void onClick(final View v) {
        // Separate ifs on one type value, so a click starts at most one activity.
        if (this.response.type == 1) {
            final Intent intent = new Intent();
            // The id is read from response.id directly, whereas the finish list listener reads
            // response.info.id from the same response type.
            intent.putExtra("id", this.response.id);
            intent.putExtra("over", "over");
            intent.setClass(v.getContext(), RequireViewActivity.class);
            v.getContext().startActivity(intent);
        }
        if (this.response.type == 2) {
            final Intent intent = new Intent();
            intent.putExtra("id", this.response.id);
            intent.putExtra("over", "over");
            intent.setClass(v.getContext(), ServiceViewActivity.class);
            v.getContext().startActivity(intent);
        }
        if (this.response.type == 3) {
            final Intent intent = new Intent();
            intent.putExtra("id", this.response.id);
            intent.putExtra("over", "over");
            intent.setClass(v.getContext(), EventViewActivity.class);
            v.getContext().startActivity(intent);
        }
    }
}
