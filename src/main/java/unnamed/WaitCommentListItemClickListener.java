/*
 * Starts one of three detail activities when a wait-comment row is clicked, depending on the row's
 * response type, and passes the row's info id as "id". Both the list view and that row's response
 * are supplied at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.list.PartGoingWaitcommentListView;
import com.selmerix.huying.type.RequireListResponse;

public final class WaitCommentListItemClickListener implements View.OnClickListener {
    final PartGoingWaitcommentListView listView;
    private final RequireListResponse       response;


    public WaitCommentListItemClickListener (PartGoingWaitcommentListView listView, RequireListResponse response) {
        this.listView = listView;
        this.response = response;
    }

    @Override
    public final void onClick(View v) {
        // Each check is independent, but a single type value matches at most one of them. Types
        // other than 1, 2 and 3 start nothing.
        if (this.response.type == 1) {
            Intent i = new Intent();
            i.putExtra("id", this.response.info.id);
            i.setClass(v.getContext(), RequireViewActivity.class);
            v.getContext().startActivity(i);
        }
        
        if (this.response.type == 2) {
            Intent i = new Intent();
            i.putExtra("id", this.response.info.id);
            i.setClass(v.getContext(), ServiceViewActivity.class);
            v.getContext().startActivity(i);
        }
        
        if (this.response.type == 3) {
            Intent i = new Intent();
            i.putExtra("id", this.response.info.id);
            i.setClass(v.getContext(), EventViewActivity.class);
            v.getContext().startActivity(i);
        }
    }
}
